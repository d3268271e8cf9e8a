/*
 * Checks the calculator end to end. Each case presses a key sequence through
 * CreativeLauncher.press, which builds a fresh screen per call, and compares the final display
 * text. The methods group typing and deletion, arithmetic chains, repeated equals, percentage,
 * mark-up, grand total, memory, keys on one operand, and zero handling.
 */
package com.prinenia.prinenia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each job of the calculator, pressed through the screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeActivityTest {

    /**
     * A multi-digit token such as "123" has no button of its own, so it is clicked digit by digit.
     */
    private static String press(String keys) {
        return CreativeLauncher.press(keys, false);
    }

    @Test
    public void typingAndCorrect() {
        assertEquals("12", press("123 CORRECT"));
        assertEquals("0", press("1 CORRECT"));
        // The leading point gives "0.", and the later point is ignored, so the operand is 0.5 and
        // 0.5 + 1 = 1.5.
        assertEquals("1.5", press(". 5 . + 1 ="));
    }

    @Test
    public void arithmeticAndChains() {
        assertEquals("5", press("2 + 3 ="));
        assertEquals("6", press("10 - 4 ="));
        assertEquals("42", press("6 x 7 ="));
        assertEquals("4", press("8 / 2 ="));
        assertEquals("2.75", press("1.5 + 1.25 ="));
        // The result is 20 rather than 14 because operations apply left to right: (2 + 3) x 4.
        assertEquals("20", press("2 + 3 x 4 ="));
        // A number typed after = starts afresh, giving 4 x 5. An operator pressed straight after =
        // continues from 5, giving 5 x 5.
        assertEquals("20", press("2 + 3 = 4 x 5 ="));
        assertEquals("25", press("2 + 3 = x 5 ="));
    }

    @Test
    public void repeatedEqualsRepeatsTheLastOperation() {
        assertEquals("8", press("2 + 3 = ="));
        // Each extra = adds 3 again: 5, 8, 11.
        assertEquals("11", press("2 + 3 = = ="));
        assertEquals("1", press("10 - 3 = = ="));
        assertEquals("24", press("2 x 3 = = ="));
        assertEquals("3", press("12 / 2 = ="));
        // The divisor repeats: 12 / 2 = 6, then 3, then 1.5.
        assertEquals("1.5", press("12 / 2 = = ="));
        // A new number followed by = applies the last operation to it: 10 + 3, 10 - 3, 10 / 2.
        assertEquals("13", press("2 + 3 = 10 ="));
        assertEquals("7", press("10 - 3 = 10 ="));
        assertEquals("5", press("12 / 2 = 10 ="));
        assertEquals("2", press("5 + 5 = = 1 + 1 ="));
    }

    @Test
    public void percentage() {
        // 10% of 200 is 20. With + it is added (220), with - it is subtracted (180), and with x
        // the 20 itself is shown.
        assertEquals("220", press("200 + 10 %"));
        assertEquals("220", press("200 + 10 % ="));
        assertEquals("180", press("200 - 10 %"));
        assertEquals("20", press("200 x 10 %"));
        assertEquals("220", press("200 x 10 % +"));
        assertEquals("180", press("200 x 10 % -"));
        assertEquals("20", press("200 x 10 % ="));
        // 40 / 20 % divides by 0.2, giving 200.
        assertEquals("200", press("40 / 20 %"));
    }

    @Test
    public void markUp() {
        // 80 / (1 - 0.2) = 100.
        assertEquals("100", press("80 MU 20 %"));
    }

    @Test
    public void grandTotal() {
        assertEquals(0, new CreativeBrain().getResult(), 0);
        assertEquals("5", press("2 + 3 = GT"));
        // GT sums the results: 5 + 20 = 25.
        assertEquals("25", press("2 + 3 = GT 4 x 5 = GT"));
    }

    @Test
    public void memoryAndClear() {
        assertEquals("8", press("5 M+ 3 M+ MR"));
        assertEquals("3", press("5 M+ 2 M- MR"));
        // AC keeps memory, while MC clears it to 0.
        assertEquals("5", press("5 M+ AC MR"));
        assertEquals("0", press("5 M+ MC MR"));
        // AC drops the pending "2 +", so "4 =" shows 4.
        assertEquals("4", press("2 + 3 AC 4 ="));
    }

    @Test
    public void keysOnTheOperand() {
        assertEquals("9", press("3 x²"));
        assertEquals("0.25", press("4 1/x"));
        assertEquals("-5", press("5 +/-"));
        assertEquals("0", press("0 sin"));
        assertEquals("1", press("0 cos"));
        assertEquals("0", press("0 tan"));
    }

    @Test
    public void zeroIsLeftAsItIs() {
        // Dividing by zero and taking the reciprocal of zero are both expected to show 0.
        assertEquals("0", press("5 / 0 ="));
        assertEquals("0", press("0 1/x"));
    }
}
