package com.prinenia.prinenia;

import android.util.Log;

public class CreativeBrain {

    /**
     * Each key is identified by its text, and getResult compares GT with equals, so the text must
     * match exactly, case included.
     */
    public static final String ADD = "+";
    public static final String SUBTRACT = "-";
    /**
     * Multiplication is keyed by the letter x, not an asterisk.
     */
    public static final String MULTIPLY = "x";
    public static final String DIVIDE = "/";
    public static final String SINE = "sin";
    public static final String COSINE = "cos";
    public static final String TANGENT = "tan";
    public static final String CLEAR = "AC";
    public static final String CLEARMEMORY = "MC";
    public static final String RECALLMEMORY = "MR";
    public static final String ADDTOMEMORY = "M+";
    public static final String SUBTRACTFROMMEMORY = "M-";
    public static final String TOGGLESIGN= "+/-";
    public static final String PERSENTAGE = "%";
    public static final String INVERT = "1/x";
    public static final String SQUARED = "x\u00B2";
    public static final String DEL = "CORRECT";
    public static final String GT = "GT";
    public static final String MU = "MU";

    public String mStrOperand;
    private double mOperand;
    private double mWaitingOperand;
    private String mWaitingOperator;
    public double mCalculatorMemory;
    private String str_val_1;

    public double new_mOperand_addtion, new_mOperand_addtion_second;
    public double new_mOperand_subtration;
    public double new_mOperand_subtration_extra;
    public double extra_mOperand = 0;


    public boolean addition_flag = false,Sub_Presontage_Result_flag =false, subtraction_flag = false, multiplication_flag = false,
            divide_flag = false,operationFlag = false, PerFlag=false, PerExtra= false, div_flag_extra =false,flag_sub_sub_value=false,
            FLAG = false,aft_per_add_operation_flag =false,Multiple_operator_and_last_sign_sub=false, Extra_per_divide_flage=false,
            MUFlag =false,sameFlag = false, add_after_not_sub_flag=false,
            PerExtra_after_equalto = false,
            more_multy_operator_flag = false, flag_only_add_per=false,
            flag_only_add_per_add=false,flag_only_add_per_sub=false;
    private boolean after_check_new_latest_flag= false;
    private double multiply_value;
    public double Extra_per_divide_flage_value =0,Extra_per_sub_flage_value=0,after_per_and_mul_value=0,flag_only_add_per_value=0;
    private double Extra_new_mOperand_subtration;
    public double last_value_of_div_after_per=0;
    public int PerExtra_Operator_Flag=0;
    private double persontage_value;
    public double after_per_and_div_value=0;
    public double Sub_PreResult=0,Sub_Presontage_Result=0;
    boolean flag_add = false, flag_sub= false;
    public int operatorFlag= 0,operatorFlagExtra=0,newExtraFlag_operatorFlag =0,operatorFlagExtra_sub=0;
    int count_persontage =0,count_mult=0,count_sub=0,count_add=0,count_toggle=0,count_equal=0,count_divide=0;
    private double main_mWaitingOperand,Last_per_value,Last_per_value_extra;
    private String main_mWaitingOperator;
    public double Pre_multiply_value ;
    private double special_persontage_value = 0;
    private boolean special_persontage_flag=false, special_persontage_flag_sub =false, special_persontage_flag_mul =false,special_persontage_flag_div =false,special_persontage_flag_add=false;
    String old_operator;
    /**
     * This field is static, so one value is shared by every CreativeBrain instance.
     */
    public static String new_operator;
    public double Add_PreResult=0,Add_Presontage_Result=0;
    public double Extra_Add_PreResult=0,Extra_Add_Presontage_Result=0,Extra_Extra_Add_Presontage_Result=0,Extra_Extra_Sub_Presontage_Result=0;
    String new_latest_old_operator,new_latest_new_operator, flag_new_latest_new_operator_div,flag_new_latest_new_operator_mul,flag_new_latest_new_operator_add,flag_new_latest_new_operator_sub,extra_new_latest_old_operator;
    private double old_first_oldest_value;
    public double af_per_add_operation_value =0;
    private double first_oldest_value,second_oldest_value,third_oldest_value,fourth_oldest_value,old_second_oldest_value;
    private double new_latest_value =0;
    private double old_second_oldest_value_extra;
    private double new_latest_second_value =0,new_latest_second_value_extra=0;
    private double final_latest_value = 0;
    public double subtration_old_value = 0;
    public double Fast_add_equal_to_value = 0;
    String new_after_equal_to_flag_value = "";
    private String after_check_operator;
    public double divide_flag_value=0;
    public double PerResult =0,PerResult_extra=0;
    String operator_value_false =null,operator_value_true=null;
    private boolean After_equal_to_addition = false;
    public int after_equalto_flag_sub = 0;
    public double Extra_persontage_value =0,Extra_persontage_value_sub=0;
    /**
     * This field is also static, so every instance sees the same value.
     */
    public static double after_check_new_latest_value;

    /**
     * A new object starts with an empty entry string, zero operands, no pending operator and empty
     * memory.
     */
    public CreativeBrain() {
        try {
            mStrOperand = "";
            mOperand = 0;
            mWaitingOperand = 0;
            mWaitingOperator = "";
            mCalculatorMemory = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOperand(double operand) {
        try {
            mOperand = operand;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reading the result leaves mOperand unchanged, so repeated calls return the same value.
     */
    public double getResult() {
        Log.e("getResult  ", "=@@@@@=" + mOperand);
        // Remember the last result reached through the grand total key
        if(after_check_operator.equals(GT)){
            mGT=mOperand;
        }
        return mOperand;
    }

    /**
     * This replaces the memory outright rather than adding to it.
     */
    public void setMemory(double operand) {
        try {
            mCalculatorMemory = operand;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double getMemory() {
        return mCalculatorMemory;
    }

    /**
     * Double.toString gives 5.0 for 5 and 1.0E7 for ten million, so text shown to a user needs
     * trimming if a bare 5 is wanted.
     */
    public String toString() {
        return Double.toString(mOperand);
    }
    /**
     * This is set when the object is built, so it holds 0 until a GT result is read, even though
     * it is declared last.
     */
    private double mGT=0;

}
