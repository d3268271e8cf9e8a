/*
 * Keeps the state of a calculator that chains binary operations, handles percentage and mark-up
 * keys, memory, a grand total and several one-operand keys, all on doubles. A caller puts the
 * typed number in with setOperand, passes a key label to performOperation and reads the outcome
 * with getResult, because the current operand is both the input and the shown result. Binary keys
 * apply the waiting operator strictly left to right and keep the result as the new waiting
 * operand. "=" keeps the operands it used so that pressing it again repeats the step. "%" goes
 * through performWaitingOperationPer, whose results and flags steer the next call to
 * performWaitingOperation. Most state lives in public fields, and new_operator and
 * after_check_new_latest_value are static, so every instance shares them.
 */
package com.prinenia.prinenia;

import android.util.Log;

/**
 * Arithmetic is plain double arithmetic, so results carry binary rounding, e.g. 0.1 + 0.2 gives
 * 0.30000000000000004.
 */
public class CreativeBrain {

    /**
     * Key labels compared with the string passed to performOperation; the multiply key is the
     * letter "x", and SQUARED is x followed by a superscript two.
     */
    public static final String ADD = "+";
    public static final String SUBTRACT = "-";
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
    /**
     * Current operand: the typed number before a key and the result after it; every key reads and
     * writes it.
     */
    private double mOperand;
    /**
     * Left operand kept from the last binary key; "=" leaves it in place, which is what the repeat
     * paths for x and "=" rely on.
     */
    private double mWaitingOperand;
    /**
     * Operator from the last binary key, or "%" after a percentage on +, - or MU; it starts empty,
     * so "=" before any binary key matches no branch and changes nothing.
     */
    private String mWaitingOperator;
    public double mCalculatorMemory;
    private String str_val_1;

    public double new_mOperand_addtion, new_mOperand_addtion_second;
    public double new_mOperand_subtration;
    public double new_mOperand_subtration_extra;
    public double extra_mOperand = 0;


    /**
     * PerFlag marks that a percentage came last and makes a repeated "%" under x or / reuse
     * PerResult; PerExtra marks a percentage under x so that the next key takes the first branch
     * of performWaitingOperation; sameFlag is true while "=" is handled.
     */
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
    /**
     * Set to 1 to 4 from the key that follows a percentage under x; performOperation puts it back
     * to 0 after every binary key, and the repeat paths for + and - run only while it is 0.
     */
    public int PerExtra_Operator_Flag=0;
    private double persontage_value;
    public double after_per_and_div_value=0;
    public double Sub_PreResult=0,Sub_Presontage_Result=0;
    boolean flag_add = false, flag_sub= false;
    /**
     * operatorFlag records what the last "=" did (1 add, 2 subtract, 3 multiply, 4 divide; a
     * percentage under x also sets 3) and picks the repeat path for the next "=";
     * operatorFlagExtra goes non-zero on a repeat and keeps the + and - blocks from applying
     * again.
     */
    public int operatorFlag= 0,operatorFlagExtra=0,newExtraFlag_operatorFlag =0,operatorFlagExtra_sub=0;
    int count_persontage =0,count_mult=0,count_sub=0,count_add=0,count_toggle=0,count_equal=0,count_divide=0;
    /**
     * main_mWaitingOperand holds the waiting operand saved by a percentage under x when the
     * operator before x was not x; the key after the percentage combines it with the percentage
     * result.
     */
    private double main_mWaitingOperand,Last_per_value,Last_per_value_extra;
    /**
     * Set to the key being handled before performWaitingOperation runs, so the PerExtra branch
     * uses the new key rather than the waiting operator.
     */
    private String main_mWaitingOperator;
    public double Pre_multiply_value ;
    private double special_persontage_value = 0;
    private boolean special_persontage_flag=false, special_persontage_flag_sub =false, special_persontage_flag_mul =false,special_persontage_flag_div =false,special_persontage_flag_add=false;
    /**
     * The waiting operator as it was when the current binary or "=" key arrived; on a second "="
     * it is still the operator that the first "=" applied.
     */
    String old_operator;
    /**
     * The last binary or "=" key; being static it is shared by all instances, and a binary key
     * arriving while it is "=" skips the pending operation.
     */
    public static String new_operator;
    public double Add_PreResult=0,Add_Presontage_Result=0;
    public double Extra_Add_PreResult=0,Extra_Add_Presontage_Result=0,Extra_Extra_Add_Presontage_Result=0,Extra_Extra_Sub_Presontage_Result=0;
    String new_latest_old_operator,new_latest_new_operator, flag_new_latest_new_operator_div,flag_new_latest_new_operator_mul,flag_new_latest_new_operator_add,flag_new_latest_new_operator_sub,extra_new_latest_old_operator;
    /**
     * Addend kept by the first "=" after +, added again on each further "=".
     */
    private double old_first_oldest_value;
    public double af_per_add_operation_value =0;
    /**
     * Kept operands for repeats: second_oldest_value and old_second_oldest_value hold the
     * subtrahend, third_oldest_value the waiting operand of an x "=", fourth_oldest_value the
     * divisor.
     */
    private double first_oldest_value,second_oldest_value,third_oldest_value,fourth_oldest_value,old_second_oldest_value;
    /**
     * new_latest_value and new_latest_second_value hold the operand and waiting operand captured
     * by the "%" key before performWaitingOperationPer changes them.
     */
    private double new_latest_value =0;
    private double old_second_oldest_value_extra;
    private double new_latest_second_value =0,new_latest_second_value_extra=0;
    private double final_latest_value = 0;
    public double subtration_old_value = 0;
    public double Fast_add_equal_to_value = 0;
    String new_after_equal_to_flag_value = "";
    /**
     * Every key passed to performOperation, unary and memory keys included; getResult and the
     * percentage code compare it.
     */
    private String after_check_operator;
    public double divide_flag_value=0;
    /**
     * Result of the last percentage, reused by a repeated "%" under x and /, and taken as
     * first_oldest_value by the next "=" after + when no x result is kept.
     */
    public double PerResult =0,PerResult_extra=0;
    String operator_value_false =null,operator_value_true=null;
    private boolean After_equal_to_addition = false;
    public int after_equalto_flag_sub = 0;
    public double Extra_persontage_value =0,Extra_persontage_value_sub=0;
    /**
     * Static, so shared by all instances; it becomes the result of "=" when the previous waiting
     * operator is "Check".
     */
    public static double after_check_new_latest_value;

    /**
     * Starts with zero operand and memory and an empty waiting operator, so the first key finds no
     * pending operation.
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

    /**
     * Must come before performOperation, which takes this value as the right-hand operand of the
     * waiting operator.
     */
    public void setOperand(double operand) {
        try {
            mOperand = operand;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the current operand after performOperation and logs it at error level.
     */
    public double getResult() {
        Log.e("getResult  ", "=@@@@@=" + mOperand);
        // Remember the last result reached through the grand total key
        if(GT.equals(after_check_operator)){
            mGT=mOperand;
        }
        return mOperand;
    }

    /**
     * Writes the memory register that the MC, M+, M- and MR keys in performOperation also use.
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
     * Uses Double.toString, so whole results show with a trailing .0, e.g. 8.0.
     */
    public String toString() {
        return Double.toString(mOperand);
    }

    /**
     * Applies a key that the screen hands on: "%" reads the operand as a percentage of the pending
     * operand, "=" and the binary keys apply the pending operator, the others act at once.
     */
    public void performOperation(String operator) {
        // Recorded before the switch so getResult and the percentage code can tell which key came
        // last.
        after_check_operator = operator;
        switch (operator) {
            case PERSENTAGE:
                new_latest_second_value = mWaitingOperand;
                new_latest_value = mOperand;
                performWaitingOperationPer(operator);
                break;
            case "=": case ADD: case SUBTRACT: case MULTIPLY: case DIVIDE: case MU:
                // A binary key straight after "=" starts a new calculation on the shown result
                boolean newCalculation = !operator.equals("=") && "=".equals(new_operator);
                // Read before mWaitingOperator is overwritten below, since the repeat paths for
                // "=" compare it.
                old_operator = mWaitingOperator;
                new_operator = operator;
                // performWaitingOperation uses this to choose the repeat logic for "=" over plain
                // chaining.
                sameFlag = operator.equals("=");
                main_mWaitingOperator = operator;
                // Example: 5 + 3 = shows 8; a following + skips this call, so 8 is not added to 5
                // again and becomes the waiting operand.
                if (!newCalculation) {
                    performWaitingOperation();
                }
                // Cleared only after performWaitingOperation has used them, so a percentage
                // affects just the next key.
                PerExtra = false;
                PerFlag = false;
                // For "=" the waiting operator and operand stay, which lets another "=" repeat the
                // step; a binary key stores the result as the new left operand.
                if (!sameFlag) {
                    mWaitingOperator = operator;
                    mWaitingOperand = mOperand;
                    operatorFlag = 0;
                    operatorFlagExtra = 0;
                    PerExtra_Operator_Flag = 0;
                }
                break;
            case CLEARMEMORY:
                mCalculatorMemory = 0;
                break;
            // M+ and M- use the shown operand; MR puts memory into the operand, so the next key
            // works on it.
            case ADDTOMEMORY:
                mCalculatorMemory += mOperand;
                break;
            case SUBTRACTFROMMEMORY:
                mCalculatorMemory -= mOperand;
                break;
            case RECALLMEMORY:
                mOperand = mCalculatorMemory;
                break;
            case TOGGLESIGN:
                mOperand = -mOperand;
                break;
            case SQUARED:
                mOperand = mOperand * mOperand;
                break;
            case INVERT:
                // A zero operand is left as it is, like a zero divisor
                if (mOperand != 0) {
                    mOperand = 1 / mOperand;
                }
                break;
            // Math trigonometric functions take radians, so sin of 90 is about 0.894, not 1.
            case SINE:
                mOperand = Math.sin(mOperand);
                break;
            case COSINE:
                mOperand = Math.cos(mOperand);
                break;
            case TANGENT:
                mOperand = Math.tan(mOperand);
                break;
            case GT:
                // getResult keeps this sum as the new grand total
                mOperand = mGT + mOperand;
                break;
        }
    }

    /**
     * Turns the operand into a percentage of the waiting operand according to the waiting
     * operator, then stores the outcome in PerResult and persontage_value and sets PerFlag; an
     * exception is printed and leaves whatever fields were already written.
     */
    public void performWaitingOperationPer(String tempOperator) {
        try {

            // Example: 200 + 10 % gives 200 + 0.1 x 200 = 220.
            if (mWaitingOperator.equals("+")) {

                if(PerFlag == true){

                }
                else{
                    mOperand = mWaitingOperand + (mOperand/100)*mWaitingOperand;
                }

                // From performOperation tempOperator is "%", so a further "%" no longer enters
                // this branch, and 220 becomes the waiting operand.
                mWaitingOperator = tempOperator;
                mWaitingOperand = mOperand;
                operationFlag = false;

                // From performOperation after_check_operator is "%", so this recomputes the same
                // sum from the captured values; a zero waiting operand gives 0.
                if (after_check_operator.equals("%")) {

                    if(new_latest_second_value != 0 ){
                        mOperand = new_latest_second_value + (new_latest_value*new_latest_second_value) / 100;
                        Log.e("mOperand===true=== ",""+mOperand);

                        Log.e("flag_new_latest_new_operator_add==true=== ",""+flag_new_latest_new_operator_add);
                        // Keeps the base 200 and records that the percentage followed +.
                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_add = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_add = true;
                    } else{
                        mOperand = 0;
                        Log.e("mOperand === else === else === ",""+mOperand);
                    }


                } else {
                    mOperand = 0;
                    Log.e("mOperand === else === Zero === ",""+mOperand);
                }


                Log.e("ADD~~~--~~~--", "Persontage after Add>>>" + this.mWaitingOperator);
            }
            else if (mWaitingOperator.equals("-")) {

                if(PerFlag == true){

                }
                else{
                    // Example: 200 - 10 % gives 200 - 20 = 180, with the same capture and zero
                    // rules as for +.
                    mOperand = mWaitingOperand - (mOperand/100)*mWaitingOperand;
                }

                mWaitingOperator = tempOperator;
                mWaitingOperand = mOperand;
                operationFlag = false;

                Log.e("AAAAABBBBBBBB",""+CreativeActivity.DigitFlage_True);


                if (after_check_operator.equals("%")) {

                    if(new_latest_second_value != 0 ){
                        mOperand = new_latest_second_value - (new_latest_value*new_latest_second_value) / 100;
                        Log.e("Last_per_value === true === === ",""+Last_per_value);
                        Log.e("new_latest_second_value === true === === ",""+new_latest_second_value);
                        Log.e("new_latest_value === true === === ",""+new_latest_value);
                        Log.e("mOperand === true === === ",""+mOperand);
                        flag_only_add_per_value = new_latest_second_value;

                        flag_new_latest_new_operator_sub = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_sub = true;
                    }  else{
                        mOperand = 0;
                        Log.e("mOperand === else === else === else === ",""+mOperand);
                    }


                } else {
                    mOperand = 0;
                    Log.e("mOperand === else === mOperand === Zero === ",""+mOperand);
                }



                Log.e("PerFlag",""+PerFlag);
                Log.e("SUBTRACT -----------------------------------", "Persontage after SUBTRACT>>>" + this.mWaitingOperator);


            }
            else if (mWaitingOperator.equals("MU")) {

                // Mark-up: waiting operand is the cost, mOperand the margin in percent
                if(PerFlag == true){

                }
                else{
                    // Example: cost 80 and margin 20 give 80 / 80 x 100 = 100, and 20 is 20
                    // percent of 100.
                    mOperand = (mWaitingOperand/(100-mOperand))*100;
                }



                // As with + and -, the waiting operator becomes tempOperator and the price becomes
                // the waiting operand.
                mWaitingOperator = tempOperator;
                mWaitingOperand = mOperand;
                Log.e("MU --------------------------------", "Persontage after MU>>>" + this.mWaitingOperator);
            }




            else if (mWaitingOperator.equals("x")) {


                // This branch leaves the waiting operator at x and sets PerExtra, so the next key
                // goes through the PerExtra branch of performWaitingOperation.
                if(PerFlag == false){

                    Log.e("mOperand","True..... "+mOperand);
                    Log.e("PerFlag...PerFlag..... ",""+PerFlag);

                    // Example: 200 x 10 % gives 200 x 0.1 = 20.
                    mOperand = mWaitingOperand * (mOperand/100);

                    // When the operator before x was also x only the result is kept; otherwise the
                    // base 200 goes to main_mWaitingOperand, so a following + gives 200 + 20 =
                    // 220.
                    if(old_operator.equals("x")){
                        new_latest_second_value_extra =  mOperand;
                        Log.e("new_latest_second_value_extra","TRUE..... "+new_latest_second_value_extra);
                    }else{
                        main_mWaitingOperand = mWaitingOperand;
                        new_latest_second_value_extra = mOperand;
                        flag_sub_sub_value = true;
                        Log.e("new_latest_second_value_extra","ELSE..... "+new_latest_second_value_extra);
                    }

                    flag_only_add_per_value = mWaitingOperand;
                    // The percentage result also becomes the grand total that the GT key adds to.
                    mGT = mOperand;

                    Log.e("mWaitingOperand","True.... "+mWaitingOperand);
                    Log.e("mOperand","True..... "+mOperand);
                    Log.e("count_persontage","True..... "+persontage_value);
                    operatorFlag = 3;
                }
                else if(PerFlag == true){
                    // Repeated percentage: reuse the previous percentage result
                    Log.e("PerFlag.....PerFlag.. ",""+PerFlag);
                    Log.e("mOperand","False.....     "+mOperand);
                    // Second "%" in a row: 200 x 10 % gives 20, then "%" gives 200 x 0.2 = 40.
                    mOperand = mWaitingOperand * (PerResult/100);
                    Log.e("PerFlag","False.....     "+PerFlag);
                    Log.e("mWaitingOperand","False.....     "+mWaitingOperand);
                    Log.e("mOperand","False.....     "+mOperand);
                    Log.e("count_persontage","False.....     "+count_persontage);

                    // These branches only copy values for later keys; mOperand is already settled
                    // above.
                    if(count_persontage >=2 && flag_only_add_per == true && flag_only_add_per_add == true){


                        Log.e("flag_new_latest_new_operator_add===true=== ",""+flag_new_latest_new_operator_add);
                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_add = new_latest_new_operator;

                    }else if(new_operator.equals("x") && after_check_operator.equals("%")){
                        Log.e("*=*=else=*=if=*=* ",""+mWaitingOperand);
                        third_oldest_value = mWaitingOperand;

                    }

                }


                Log.e("MULTIPLY ----------------------", "Persontage after MULTIPLY>>>" + this.mWaitingOperator+".."+main_mWaitingOperand);

                operationFlag = false;
                PerExtra = true;
                PerExtra_after_equalto = true;

            }

            else if (mWaitingOperator.equals("/")) {


                Log.e("operatorFlag  ===>>>",""+operatorFlag);
                Log.e("operatorFlagExtra  ===>>>",""+operatorFlagExtra);
                Log.e("PerFlag  ===>>>",""+PerFlag);


                // A zero operand skips the computation, so 0 is what PerResult receives.
                if (mOperand != 0) {

                    double temp;


                    if(PerFlag == true){
                        Log.e("mOperand","False=== "+mOperand);
                        // Repeated "%": 50 / 20 % gives 250 and leaves 20 waiting, so the next "%"
                        // gives 250 / 0.2 = 1250.
                        mOperand = (PerResult/(mWaitingOperand/100));

                        Log.e("mWaitingOperand","False=== "+mWaitingOperand);
                        Log.e("mOperand","False=== "+mOperand);

                    }else if(PerFlag == false){


                        Log.e("mOperand","True=== "+mOperand);
                        // The operand before the percentage becomes the new waiting operand
                        temp = mOperand;



                        // When the operand equals the waiting operand the result is 100 divided by
                        // it, e.g. 50 and 50 give 2.
                        if (mOperand == mWaitingOperand) {
                            mOperand = (100/mWaitingOperand);
                            Log.e("mOperand---------True-------", "" + mOperand);

                            Log.e("mWaitingOperand--------True--------", "" + mWaitingOperand);
                        } else {

                            // Otherwise the base is scaled by 100 over the captured operand, e.g.
                            // 50 / 20 % gives 50 x 5 = 250; a non-zero Last_per_value takes the
                            // place of the waiting operand as base.
                            if(Last_per_value == 0){
                                mOperand = (mWaitingOperand*(100/new_latest_value));
                            }else{
                                mOperand = (Last_per_value*(100/new_latest_value));
                            }
                            Log.e("mOperand----------False---", "" + mOperand);
                            Log.e("mWaitingOperand---False---", "" + mWaitingOperand);
                            Log.e("temp------False---", "" + temp);
                        }

                        Log.e("mWaitingOperand","True===Before"+mWaitingOperand);
                        // The percentage operand replaces the waiting operand, which is the
                        // divisor base a repeated "%" uses.
                        mWaitingOperand =temp;
                        Log.e("mWaitingOperand","True===After"+mWaitingOperand);
                        Log.e("mOperand","True=== "+mOperand);

                    }

                    operationFlag = false;
                }

                // Set even when the operand was zero.
                special_persontage_flag = true;
                special_persontage_value = mWaitingOperand;

                Log.e("DIVIDE --------------------", "Persontage after DIVIDE>>>" + this.mWaitingOperator);
            }
            // Unless an exception is thrown, every path ends here, including a waiting operator
            // that matches no branch, which just stores the operand as PerResult.
            PerResult = mOperand;
            PerFlag = true;
            persontage_value = PerResult;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /* ********************************    PER    ********************************* */

    public void performWaitingOperation() {


        // Reset operation mode
        operationFlag = false;

        // PerExtra is set only by a percentage under x and is cleared by performOperation right
        // after this call.
        if (PerExtra == true) {

            Log.e("ADD FLAG ***** old_operator:-----",old_operator);
            Log.e("ADD FLAG ***** PerExtra:-----", String.valueOf(PerExtra));

            // main_mWaitingOperator is the key just pressed; "=" matches none of these, so the
            // percentage result stays as it is.
            if (main_mWaitingOperator.equals("+")) {

                mOperand = main_mWaitingOperand + mOperand;
                Log.e("ADD ***** mOperand:-----", String.valueOf(mOperand));


                // A flag of 2, 3 or 4 is kept and anything else becomes 1.
                if(PerExtra_Operator_Flag == 2){
                    PerExtra_Operator_Flag = 2;

                }else
                if (PerExtra_Operator_Flag == 3) {

                    PerExtra_Operator_Flag = 3;

                } else if (PerExtra_Operator_Flag == 4) {

                    PerExtra_Operator_Flag = 4;

                } else {

                    PerExtra_Operator_Flag = 1;
                }

            } else if (main_mWaitingOperator.equals("-")) {

                mOperand = main_mWaitingOperand - mOperand;
                Log.e("SUBTRACT*****mOperand:-----", String.valueOf(mOperand));
                PerExtra_Operator_Flag = 2;

            } else if (main_mWaitingOperator.equals("x")) {

                mOperand = main_mWaitingOperand * mOperand;
                Log.e("MULTIPLY*****mOperand:-----", String.valueOf(mOperand));
                PerExtra_Operator_Flag = 3;

            } else if (main_mWaitingOperator.equals("/")) {
                // A zero divisor leaves the percentage result unchanged.
                if (mOperand != 0) {

                    mOperand = main_mWaitingOperand / mOperand;
                    Log.e("DIVIDE****mOperand:-----", String.valueOf(mOperand));
                    PerExtra_Operator_Flag = 4;

                }
            }

            subtration_old_value = mOperand;


        }
        else {


            // Only "=" sets sameFlag, and performOperation has already set new_operator to "=" by
            // then.
            if (sameFlag == true) {


                Log.e("All Value before inside condition", "mOperand:--" + mOperand + "==mWaitingOperand:--" + mWaitingOperand + "first_oldest_value:--" + first_oldest_value + "old_second_oldest_value:--->>" + old_second_oldest_value);


                // Repeat after an addition: 5 + 3 = gives 8, and with newExtraFlag_operatorFlag at
                // 0 another "=" adds the kept 3 for 11, while operatorFlagExtra 3 stops the +
                // block below from adding again.
                if (operatorFlag == 1 && new_operator.equals("=")) {

                    if (old_operator.equals("+") && PerExtra_Operator_Flag == 0) {

                       new_mOperand_addtion = mOperand;

                        // A value of 1, or anything other than 0, adds the waiting operand instead
                        // of the kept addend.
                        if(newExtraFlag_operatorFlag == 1){

                            mOperand = new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                        }else if(newExtraFlag_operatorFlag == 0){

                            mOperand = new_mOperand_addtion + old_first_oldest_value;
                            operatorFlagExtra = 3;
                        }else{
                            mOperand = new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                            Log.e("ELSE-PART-OF-THE-NEW-EQUAL-TO-&&-OLD=ADD","operatorFlagExtra::>>>" + operatorFlagExtra+"....mOperand::>>>"+mOperand);
                        }
                    }
                    else if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {


                        // Same three cases for subtraction, with the kept subtrahend
                        // old_second_oldest_value in the 0 case.
                        new_mOperand_subtration = mOperand;
                        if(newExtraFlag_operatorFlag == 1){
                            mOperand = new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;
                        }else if(newExtraFlag_operatorFlag == 0){
                            mOperand = new_mOperand_subtration - old_second_oldest_value;
                            operatorFlagExtra = 3;
                        }else {
                            mOperand = new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;
                        }



                    }
                    else{
                        // Fallback: with new_mOperand_addtion at 0 it subtracts or adds the
                        // waiting operand, otherwise it adds new_mOperand_addtion to the operand.
                        Log.e("EEELLLSSSEEE::=====>>",""+new_mOperand_addtion+"==>"+PerExtra_Operator_Flag);
                        if(new_mOperand_addtion == 0 && new_mOperand_addtion == 0){

                            if (old_operator.equals("-")) {

                                new_mOperand_subtration = mOperand;
                                mOperand = new_mOperand_subtration - mWaitingOperand;
                                operatorFlagExtra = 2;

                            }else{
                                mOperand = first_oldest_value + mWaitingOperand;
                                operatorFlagExtra = 4;
                                Log.e("@@@@@@@@@@@@@@@","Else"+mOperand);
                            }

                        }else{
                            mOperand = new_mOperand_addtion + mOperand;
                        }

                    }


                } else if (operatorFlag == 2 && new_operator.equals("=")) {

                    // Repeat after a subtraction; operatorFlagExtra 1 then keeps the - block below
                    // from subtracting again.
                    if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {

                        new_mOperand_subtration = mOperand;

                        // Example: result 7 and the kept subtrahend 3 give 7 - 3 = 4.
                        mOperand = new_mOperand_subtration - old_second_oldest_value;
                        Log.e("Alex Sample","Alex:--"+mOperand);
                        operatorFlagExtra = 1;
                        operatorFlagExtra_sub = 1;


                    }

                    else {

                        // With a non-zero earlier subtraction base that base is taken off the
                        // operand; with none, + adds the waiting operand and - subtracts
                        // second_oldest_value.
                        if (new_mOperand_subtration != 0 && new_mOperand_subtration != 0) {

                            mOperand = mOperand - new_mOperand_subtration;

                            Log.e("========================", "False:---...mOperand:-->>" + (mOperand) + "...mWaitingOperand:-->>" + mWaitingOperand + new_operator + ".....operatorFlagExtra:---" + operatorFlagExtra);
                        } else {

                            if (old_operator.equals("+")) {

                                Log.e("mOperand","value=>"+mOperand);
                                mOperand = mOperand + mWaitingOperand;
                                operatorFlagExtra = 4;
                                Log.e("mOperand:-->>>>Aftre Add>>>>>>>", "" + mOperand + ">>>>....second_oldest_value:-->>" + second_oldest_value + "mWaitingOperand:->>>" + mWaitingOperand);
                                Log.e("@@@@@@@@@@@@@@@@@@@@@@", "after flag 2");


                            } else if (old_operator.equals("-")) {
                                Log.e("mOperand:--->>>>Aftre SUBTRACT>>>>", "" + mOperand + ">>>>....second_oldest_value:-->>" + second_oldest_value);
                                mOperand = mOperand - second_oldest_value;
                                operatorFlagExtra = 2;

                            }


                        }

                    }

                }
                else if (old_operator.equals("Check")) {

                    Log.e("CCCCCCCC", "mOperand:>>>" + mOperand + "Last_per_value:-->>" + Last_per_value);

                    // The static value replaces the operand outright.
                    mOperand = after_check_new_latest_value;
                    Log.e("after_check_new_latest_value====>> ",""+after_check_new_latest_value);


                }


                // The + and - blocks apply only while operatorFlagExtra is 0, as a binary key
                // leaves it; the repeat paths above set it to a non-zero value.
                if (mWaitingOperator.equals("+")) {

                    if (operatorFlagExtra == 1) {

                    } else if (operatorFlagExtra == 0) {

                        // Keeps the addend for a repeated "=".
                        old_first_oldest_value = mOperand;

                        // Takes the multiplicand kept by an earlier x "=" if there is one, else
                        // the last percentage result; the last branch of this chain adds it.
                        if(third_oldest_value == 0.000){
                            first_oldest_value = PerResult;
                        }else{
                            first_oldest_value = third_oldest_value;
                        }

                        Log.e("VVHHVVHHVVHHVVHHVV", "" + third_oldest_value + "~~" + main_mWaitingOperand + "~~ " + persontage_value );

                        // Example: 5 + 3 = gives 8, and operatorFlag 1 sends the next "=" to the
                        // repeat path.
                        mOperand = mWaitingOperand + mOperand;
                        operatorFlag = 1;
                    }
                }


                else if (mWaitingOperator.equals("-")) {


                    if (operatorFlagExtra == 1) {

                    } else if (operatorFlagExtra == 0) {


                        // Example: 10 - 3 = keeps 3 in both fields and gives 7.
                        old_second_oldest_value = mOperand;
                        second_oldest_value = mOperand;
                        mOperand = mWaitingOperand - mOperand;

                        Log.e("second_oldest_value==>", "Before>>> " + second_oldest_value);
                        Log.e("mOperand==>>", "Before>>> " + mOperand);


                        operatorFlag = 2;


                    }


                }


                else if (mWaitingOperator.equals("x")) {

                    // No operatorFlagExtra guard and "=" does not move the waiting operand, so
                    // each "=" multiplies by it again: 4 x 3 = gives 12, then 48.
                    mOperand = mOperand * mWaitingOperand;

                    third_oldest_value = mWaitingOperand;

                    operatorFlag = 3;

                }
                else if (mWaitingOperator.equals("MU")) {

                    // Mark-up on "=" only raises MUFlag and the static CreativeClass.MUPressed;
                    // the operand is left as it is.
                    MUFlag = true;
                    CreativeClass.MUPressed = true;
                    Log.e("MU", "true pressed  ----" + CreativeClass.MUPressed);


                }
                else if (mWaitingOperator.equals("/")) {
                    // A repeated "=" divides by the kept divisor. A zero divisor leaves mOperand
                    // and operatorFlag unchanged.
                    if (operatorFlag == 4) {
                        mOperand = mOperand / fourth_oldest_value;
                    } else if (mOperand != 0) {

                        // Example: 20 / 2 = keeps 2 and gives 10, and the next "=" gives 5.
                        fourth_oldest_value = mOperand;
                        mOperand = mWaitingOperand / mOperand;
                        operatorFlag = 4;

                    }
                }
                else if (operatorFlag == 1 && PerExtra_Operator_Flag == 0 && old_operator.equals("+") && new_operator.equals("=")) {


                    Log.e("All Value before inside condition", "mOperand:--" + (mOperand) + "first_oldest_value:--" + first_oldest_value);

                    // Reached only when the waiting operator is none of the above, such as "%"
                    // after a + percentage; adds first_oldest_value to the operand.
                    mOperand = first_oldest_value + mOperand;

                }
            }
            else{

                // Binary key without a preceding "=": operatorFlag is cleared and the waiting
                // operator applied with no precedence, e.g. 2 + 3 x 4 gives 5 at the x key, then
                // 20.
                operatorFlag = 0;

                if (mWaitingOperator.equals("+")) {

                    mOperand = mWaitingOperand + mOperand;
                } else if (mWaitingOperator.equals("-")) {
                    mOperand = mWaitingOperand - mOperand;
                } else if (mWaitingOperator.equals("x")) {

                    mOperand = mWaitingOperand * mOperand;
                } else if (mWaitingOperator.equals("MU")) {

                    MUFlag = true;
                    CreativeClass.MUPressed = true;
                    Log.e("MU", "true pressed  ----" + CreativeClass.MUPressed);


                } else if (mWaitingOperator.equals("/")) {

                    // A zero divisor leaves the operand at 0, which performOperation then stores
                    // as the waiting operand.
                    if (mOperand != 0) {
                        mOperand = mWaitingOperand / mOperand;
                    }


                }
            }

        }

    }

    /**
     * Grand total, starting at 0: the GT key adds it to the operand, and getResult after GT and a
     * percentage under x overwrite it.
     */
    private double mGT=0;

}
