/*
 * Fills six slots from the five caller numbers plus one empty slot, redrawing any slot that is out
 * of range or repeats an earlier one, then sorts them.
 */
package net.dorvitia.obfuscated;

import java.util.Arrays;
import java.util.Random;

/** Picks lotto numbers: six different numbers from 1 to 45, in ascending order. */
public final class LottoGenerator {
    private static final Random random = new Random();

    private LottoGenerator() {
    }

    /** A number from 1 to 45. */
    public static int randomNumber() {
        // nextInt(45) gives 0 to 44, so adding 1 gives 1 to 45.
        return random.nextInt(45) + 1;
    }

    /** The five given numbers, each repeat replaced by a fresh one, and a sixth, sorted. */
    public static int[] generateNumbers(int first, int second, int third, int fourth, int fifth) {
        int[] numbers = {first, second, third, fourth, fifth, 0};
        for (int i = 0; i < numbers.length; i++) {
            // A slot is redrawn while it is out of range or its value first appears earlier; e.g.
            // 3, 3, 50, 7, 9 keeps the first 3, redraws the second 3 and the 50, keeps 7 and 9,
            // and the 0 in slot six is always redrawn.
            while (numbers[i] < 1 || numbers[i] > 45 || indexOf(numbers, numbers[i]) < i) {
                numbers[i] = randomNumber();
            }
        }
        Arrays.sort(numbers);
        return numbers;
    }

    private static int indexOf(int[] numbers, int number) {
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] == number) {
                return i;
            }
        }
        return -1;
    }
}
