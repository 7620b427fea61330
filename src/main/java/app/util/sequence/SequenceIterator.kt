package app.util.sequence

/** The two functions of a generateSequence(seed, next) sequence. */
private class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?)

private class SequenceIterator<T : Any>(@JvmField val sequence: GeneratorSequence<T>) : Iterator<T> {

    /**
     * Actual state of this iterator, can be in one of the following states:
     * -1 - no next value, should call [computeNext]
     *  0 - the iterator is done, nextValue is not in use
     *  1 - we obtained the next value, but not used it yet
     * -2 - initial state, nothing has happened
     */
    private var state: Int = -2

    /**
     * Next [Iterator.next] call would return this value, only has meaning(is set) if [state] is 1
     */
    private var nextValue: T? = null

    private fun computeNext() {
        val nextValue = this.nextValue
        // State -1 is only set after next returned a value, so nextValue is non-null there. State
        // -2 starts from the initial value instead.
        val value: T? = if (state == -2) sequence.getInitialValue.invoke() else sequence.getNextValue.invoke(nextValue!!)
        this.nextValue = value
        // A null value ends the sequence for good. computeNext only runs for negative states, so
        // state 0 is never left.
        state = if (value == null)
            0
        else
            1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        // Reaching this point with a non-zero state means state is 1.
        if (state != 0) {
            val result = nextValue as T
            // Do not clean nextValue (to avoid keeping reference on yielded values) but reset the state
            state = -1
            return result
        }
        throw NoSuchElementException()
    }
}
