/*
 * Holds the numbers as one int array, kept by reference and returned unchanged.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class LottoNumber {
    private final int[] numbers;

    public LottoNumber(int[] numbers) {
        this.numbers = numbers;
    }

    public int[] getNumbers() { return numbers; }
}
