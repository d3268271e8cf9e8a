package com.prinenia.prinenia;

import android.util.Log;

/**
 * Calculator state: a pending operator and operand, plus flags and stored operands that decide how
 * a percentage key or a repeated "=" is applied.
 */
public class CreativeBrain {



    public boolean PerFlag = false;
    public boolean MUFlag = false;

    public double PerResult = 0;

    public boolean PerExtra = false;
    public int PerExtra_Operator_Flag = 0;
    public double new_mOperand_addtion;
    public double new_mOperand_subtration;

    /**
     * Static, so every instance shares this value and new_operator.
     */
    public static double after_check_new_latest_value = 0;
    public static String new_operator;

    String new_latest_new_operator,old_operator;

    private double second_oldest_value,old_second_oldest_value;
    private double third_oldest_value;
    private double fourth_oldest_value;

    private double old_first_oldest_value;
    private double first_oldest_value = 0;


    public boolean PerExtra_after_equalto = false;



    private String main_mWaitingOperator;
    private double main_mWaitingOperand;


    private String after_check_operator;
    private double Last_per_value;


    String flag_new_latest_new_operator_add,flag_new_latest_new_operator_sub;


    public boolean flag_only_add_per = false;
    public boolean flag_only_add_per_add = false;
    public boolean flag_only_add_per_sub = false;
    public double flag_only_add_per_value = 0;


    public boolean flag_sub_sub_value = false;

    private  double mGT = 0 ;

    public int newExtraFlag_operatorFlag = 0;

    private double new_latest_second_value = 0;
    private double new_latest_second_value_extra = 0;

    private double new_latest_value = 0;


    private double persontage_value;

    private boolean special_persontage_flag = false;
    private double special_persontage_value = 0;

    public double subtration_old_value = 0;


    /* ********************************    PER    ********************************* */

    int count_persontage = 0;
    private double mOperand;
    private double mWaitingOperand;
    private String mWaitingOperator;
    /* ********************************    PER    ********************************* */

    public boolean operationFlag = false;
    public int operatorFlag = 0;
    public int operatorFlagExtra = 0;
    public int operatorFlagExtra_sub = 0;



    public boolean sameFlag = false;





    /**
     * Applies the waiting operator, with mOperand read as a percentage. The result becomes the new
     * waiting operand, and tempOperator becomes the next pending operator. Any exception, such as
     * a null mWaitingOperator, is caught and printed, and then PerResult and PerFlag keep their
     * old values.
     */
    public void performWaitingOperationPer(String tempOperator) {
        try {

            if (mWaitingOperator.equals("+")) {

                if(PerFlag == true){

                }
                else{
                    // Adds mOperand percent of the waiting operand. Example: waiting 200 and
                    // operand 10 give 200 + 20 = 220.
                    mOperand = mWaitingOperand + (mOperand/100)*mWaitingOperand;
                }

                // The percentage result is carried forward as the left operand for tempOperator.
                mWaitingOperator = tempOperator;
                mWaitingOperand = mOperand;
                operationFlag = false;

                // If the last check operator was "%", the next operand is rebuilt from the stored
                // values. Otherwise it is cleared to 0 for fresh entry.
                if (after_check_operator.equals("%")) {

                    if(new_latest_second_value != 0 ){
                        // Example: second value 50 and latest value 20 give 50 + 10 = 60.
                        mOperand = new_latest_second_value + (new_latest_value*new_latest_second_value) / 100;
                        Log.e("mOperand===true=== ",""+mOperand);

                        Log.e("flag_new_latest_new_operator_add==true=== ",""+flag_new_latest_new_operator_add);
                        // Records the base value and operator so a later multiply-percentage can
                        // see that an add-percentage came first.
                        flag_only_add_per_value = new_latest_second_value;
                        flag_new_latest_new_operator_add = new_latest_new_operator;
                        flag_only_add_per = true;
                        flag_only_add_per_add = true;
                    } else{
                        // A zero second value leaves nothing to apply, so the operand is cleared.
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
                    // Example: waiting 200 and operand 10 give 200 - 20 = 180.
                    mOperand = mWaitingOperand - (mOperand/100)*mWaitingOperand;
                }

                mWaitingOperator = tempOperator;
                mWaitingOperand = mOperand;
                operationFlag = false;

                Log.e("AAAAABBBBBBBB",""+CreativeActivity.DigitFlage_True);


                if (after_check_operator.equals("%")) {

                    if(new_latest_second_value != 0 ){
                        // Example: second value 50 and latest value 20 give 50 - 10 = 40.
                        mOperand = new_latest_second_value - (new_latest_value*new_latest_second_value) / 100;
                        Log.e("Last_per_value === true === === ",""+Last_per_value);
                        Log.e("new_latest_second_value === true === === ",""+new_latest_second_value);
                        Log.e("new_latest_value === true === === ",""+new_latest_value);
                        Log.e("mOperand === true === === ",""+mOperand);
                        // Same bookkeeping as the add branch, but it marks the subtract flag.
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
                    // Example: cost 80 and margin 20 give 80 / 80 * 100 = 100. A margin of 100
                    // makes the divisor zero, which in double arithmetic gives Infinity and does
                    // not throw.
                    mOperand = (mWaitingOperand/(100-mOperand))*100;
                }



                mWaitingOperator = tempOperator;
                mWaitingOperand = mOperand;
                Log.e("MU --------------------------------", "Persontage after MU>>>" + this.mWaitingOperator);
            }




            else if (mWaitingOperator.equals("x")) {


                if(PerFlag == false){

                    Log.e("mOperand","True..... "+mOperand);
                    Log.e("PerFlag...PerFlag..... ",""+PerFlag);

                    // Example: waiting 200 and operand 10 give 20.
                    mOperand = mWaitingOperand * (mOperand/100);

                    // For a chained multiply, only the new value is kept. Otherwise the waiting
                    // operand is saved in main_mWaitingOperand, which performWaitingOperation
                    // combines when PerExtra is set.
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
                    mGT = mOperand;

                    Log.e("mWaitingOperand","True.... "+mWaitingOperand);
                    Log.e("mOperand","True..... "+mOperand);
                    Log.e("count_persontage","True..... "+persontage_value);
                    // 3 marks multiply, the same code performWaitingOperation uses for "x".
                    operatorFlag = 3;
                }
                else if(PerFlag == true){
                    // Repeated percentage: reuse the previous percentage result
                    Log.e("PerFlag.....PerFlag.. ",""+PerFlag);
                    Log.e("mOperand","False.....     "+mOperand);
                    // Example: previous PerResult 20 and waiting 200 give 40.
                    mOperand = mWaitingOperand * (PerResult/100);
                    Log.e("PerFlag","False.....     "+PerFlag);
                    Log.e("mWaitingOperand","False.....     "+mWaitingOperand);
                    Log.e("mOperand","False.....     "+mOperand);
                    Log.e("count_persontage","False.....     "+count_persontage);

                    // Applies only after at least two percentage presses that followed an
                    // add-percentage.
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
                // Makes the next performWaitingOperation take the PerExtra path instead of the
                // plain or repeat path.
                PerExtra = true;
                PerExtra_after_equalto = true;

            }

            else if (mWaitingOperator.equals("/")) {


                Log.e("operatorFlag  ===>>>",""+operatorFlag);
                Log.e("operatorFlagExtra  ===>>>",""+operatorFlagExtra);
                Log.e("PerFlag  ===>>>",""+PerFlag);


                // A zero operand skips every division here, so mOperand stays 0 and PerResult
                // becomes 0.
                if (mOperand != 0) {

                    double temp;


                    if(PerFlag == true){
                        Log.e("mOperand","False=== "+mOperand);
                        // Example: PerResult 50 and waiting 200 give 50 / 2 = 25.
                        mOperand = (PerResult/(mWaitingOperand/100));

                        Log.e("mWaitingOperand","False=== "+mWaitingOperand);
                        Log.e("mOperand","False=== "+mOperand);

                    }else if(PerFlag == false){


                        Log.e("mOperand","True=== "+mOperand);
                        // The operand before the percentage becomes the new waiting operand
                        temp = mOperand;



                        if (mOperand == mWaitingOperand) {
                            // Example: 50 and 50 give 100 / 50 = 2.
                            mOperand = (100/mWaitingOperand);
                            Log.e("mOperand---------True-------", "" + mOperand);

                            Log.e("mWaitingOperand--------True--------", "" + mWaitingOperand);
                        } else {

                            if(Last_per_value == 0){
                                // Example: waiting 40 and latest value 20 give 40 * 5 = 200. A
                                // latest value of 0 makes 100 / 0 Infinity.
                                mOperand = (mWaitingOperand*(100/new_latest_value));
                            }else{
                                mOperand = (Last_per_value*(100/new_latest_value));
                            }
                            Log.e("mOperand----------False---", "" + mOperand);
                            Log.e("mWaitingOperand---False---", "" + mWaitingOperand);
                            Log.e("temp------False---", "" + temp);
                        }

                        Log.e("mWaitingOperand","True===Before"+mWaitingOperand);
                        // Swaps in the entered operand, so the percentage result and the entered
                        // value trade places.
                        mWaitingOperand =temp;
                        Log.e("mWaitingOperand","True===After"+mWaitingOperand);
                        Log.e("mOperand","True=== "+mOperand);

                    }

                    operationFlag = false;
                }

                // Runs even when the division was skipped, recording whatever waiting operand is
                // current.
                special_persontage_flag = true;
                special_persontage_value = mWaitingOperand;

                Log.e("DIVIDE --------------------", "Persontage after DIVIDE>>>" + this.mWaitingOperator);
            }
            // Storing the result and setting PerFlag makes the next percentage call in the same
            // chain take the PerFlag branches.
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

        // Unlike performWaitingOperationPer, this method catches nothing, so a null
        // main_mWaitingOperator, old_operator, new_operator or mWaitingOperator throws to the
        // caller. PerExtra combines the saved main operand with the percentage result.
        if (PerExtra == true) {

            Log.e("ADD FLAG ***** old_operator:-----",old_operator);
            Log.e("ADD FLAG ***** PerExtra:-----", String.valueOf(PerExtra));

            if (main_mWaitingOperator.equals("+")) {

                mOperand = main_mWaitingOperand + mOperand;
                Log.e("ADD ***** mOperand:-----", String.valueOf(mOperand));


                // Codes 2, 3 and 4 from an earlier subtract, multiply or divide survive an add.
                // Only an unset or other code becomes 1.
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
                // A zero divisor leaves mOperand and PerExtra_Operator_Flag unchanged.
                if (mOperand != 0) {

                    mOperand = main_mWaitingOperand / mOperand;
                    Log.e("DIVIDE****mOperand:-----", String.valueOf(mOperand));
                    PerExtra_Operator_Flag = 4;

                }
            }

            // Records the result of every PerExtra branch, not only subtraction.
            subtration_old_value = mOperand;


        }
        else {


            // sameFlag selects the path that reuses stored operands for a repeated "="; the else
            // branch does a plain binary operation.
            if (sameFlag == true) {


                Log.e("All Value before inside condition", "mOperand:--" + mOperand + "==mWaitingOperand:--" + mWaitingOperand + "first_oldest_value:--" + first_oldest_value + "old_second_oldest_value:--->>" + old_second_oldest_value);


                // operatorFlag 1 is set by an earlier add pass, and this repeats that addition on
                // "=".
                if (operatorFlag == 1 && new_operator.equals("=")) {

                    if (old_operator.equals("+") && PerExtra_Operator_Flag == 0) {

                       new_mOperand_addtion = mOperand;

                        if(newExtraFlag_operatorFlag == 1){

                            mOperand = new_mOperand_addtion + mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 0;
                        }else if(newExtraFlag_operatorFlag == 0){

                            // Adds old_first_oldest_value, the operand saved by the add step of
                            // the previous pass.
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


                        new_mOperand_subtration = mOperand;
                        if(newExtraFlag_operatorFlag == 1){
                            mOperand = new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;
                        }else if(newExtraFlag_operatorFlag == 0){
                            // Subtracts old_second_oldest_value, the operand saved by the subtract
                            // step of the previous pass.
                            mOperand = new_mOperand_subtration - old_second_oldest_value;
                            operatorFlagExtra = 3;
                        }else {
                            mOperand = new_mOperand_subtration - mWaitingOperand;
                            operatorFlagExtra = 1;
                            operatorFlagExtra_sub = 1;
                        }



                    }
                    else{
                        Log.e("EEELLLSSSEEE::=====>>",""+new_mOperand_addtion+"==>"+PerExtra_Operator_Flag);
                        // Applies while no addition has been stored yet.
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

                    if (old_operator.equals("-") && PerExtra_Operator_Flag == 0) {

                        new_mOperand_subtration = mOperand;

                        // Example: mOperand 3 and stored 10 give 3 - 10 = -7, which the next line
                        // flips to 7.
                        mOperand = new_mOperand_subtration - old_second_oldest_value;
                        Log.e("Alex Sample","Alex:--"+mOperand);
                        mOperand = -mOperand;
                        Log.e("Alex Sample ","Alex:--"+mOperand);
                        operatorFlagExtra = 1;
                        operatorFlagExtra_sub = 1;


                    }

                    else {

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
                                // second_oldest_value is the subtrahend kept by the subtract step.
                                mOperand = mOperand - second_oldest_value;
                                operatorFlagExtra = 2;

                            }


                        }

                    }

                }
                else if (old_operator.equals("Check")) {

                    Log.e("CCCCCCCC", "mOperand:>>>" + mOperand + "Last_per_value:-->>" + Last_per_value);

                    mOperand = after_check_new_latest_value;
                    Log.e("after_check_new_latest_value====>> ",""+after_check_new_latest_value);


                }


                // Second stage: applies the waiting operator to mOperand as adjusted above.
                // operatorFlagExtra 1 means the repeat step already produced the result, so the
                // add and subtract branches leave it.
                if (mWaitingOperator.equals("+")) {

                    old_first_oldest_value = mOperand;

                    if (operatorFlagExtra == 1) {

                    } else if (operatorFlagExtra == 0) {

                        // A third_oldest_value of exactly 0 means no multiply operand was
                        // recorded, so the last percentage result is used as the base.
                        if(third_oldest_value == 0.000){
                            first_oldest_value = PerResult;
                        }else{
                            first_oldest_value = third_oldest_value;
                        }

                        Log.e("VVHHVVHHVVHHVVHHVV", "" + third_oldest_value + "~~" + main_mWaitingOperand + "~~ " + persontage_value );

                        mOperand = mWaitingOperand + mOperand;
                        // Lets the next "=" take the repeated-add branch.
                        operatorFlag = 1;
                    }
                }


                else if (mWaitingOperator.equals("-")) {


                    old_second_oldest_value = mOperand;

                    if (operatorFlagExtra == 1) {

                    } else if (operatorFlagExtra == 0) {


                        // Keeps the subtrahend for a repeated "=" before mOperand is overwritten.
                        second_oldest_value = mOperand;
                        mOperand = mWaitingOperand - mOperand;

                        Log.e("second_oldest_value==>", "Before>>> " + second_oldest_value);
                        Log.e("mOperand==>>", "Before>>> " + mOperand);


                        operatorFlag = 2;


                    }


                }


                else if (mWaitingOperator.equals("x")) {

                    mOperand = mOperand * mWaitingOperand;

                    // Keeps the multiplier, which the add step later uses as first_oldest_value.
                    third_oldest_value = mWaitingOperand;

                    operatorFlag = 3;

                }
                else if (mWaitingOperator.equals("MU")) {

                    MUFlag = true;
                    CreativeClass.MUPressed = true;
                    Log.e("MU", "true pressed  ----" + CreativeClass.MUPressed);


                }
                else if (mWaitingOperator.equals("/")) {
                    // A zero divisor leaves mOperand and operatorFlag unchanged.
                    if (mOperand != 0) {

                        mOperand = mWaitingOperand / mOperand;
                        operatorFlag = 4;
                        fourth_oldest_value = mWaitingOperand;

                    }
                }
                else if (operatorFlag == 1 && PerExtra_Operator_Flag == 0 && old_operator.equals("+") && new_operator.equals("=")) {


                    Log.e("All Value before inside condition", "mOperand:--" + (mOperand) + "first_oldest_value:--" + first_oldest_value);

                    // Reached only when mWaitingOperator matches none of the operators above.
                    mOperand = first_oldest_value + mOperand;

                }
            }
            else{

                // Clears the repeat state so a later sameFlag pass does not reuse an earlier
                // chain.
                operatorFlag = 0;

                if (mWaitingOperator.equals("+")) {

                    mOperand = mWaitingOperand + mOperand;
                } else if (mWaitingOperator.equals("-")) {
                    mOperand = mWaitingOperand - mOperand;
                } else if (mWaitingOperator.equals("x")) {

                    mOperand = mWaitingOperand * mOperand;
                } else if (mWaitingOperator.equals("MU")) {

                    // Mark-up only sets flags here. The mark-up arithmetic is in
                    // performWaitingOperationPer.
                    MUFlag = true;
                    CreativeClass.MUPressed = true;
                    Log.e("MU", "true pressed  ----" + CreativeClass.MUPressed);


                } else if (mWaitingOperator.equals("/")) {

                    // A zero divisor leaves mOperand unchanged instead of dividing.
                    if (mOperand != 0) {
                        mOperand = mWaitingOperand / mOperand;
                    }


                }
            }

        }

    }

}
