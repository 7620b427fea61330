/*
 * Yields the ranges between delimiter matches in the source input. It computes one range ahead and
 * holds it until next() takes it. readState is -1 when nothing is computed yet, 1 when a range is
 * ready and 0 when finished.
 */
package text.split

class DelimitedRangeIterator(
    val source: SplitSource
) : Iterator<IntRange> {
    var readState: Int = -1
    var matchCount = 0
    var nextStartIndex = source.startIndex.coerceIn(0, source.input.length)
    var nextSearchIndex = nextStartIndex
    var nextRange: IntRange? = null

    private fun computeNext() {
        // A value of -1 marks that the last range has already been produced.
        if (nextSearchIndex < 0) {
            readState = 0
            nextRange = null
            return
        }
        // With a positive limit, the limit-th range takes the rest of the input. For example,
        // limit 2 on "a,b,c" gives 0..0, then 2..4. matchCount only advances when limit is
        // positive.
        if (source.limit > 0 && ++matchCount >= source.limit || nextSearchIndex > source.input.length) {
            nextRange = nextStartIndex..source.input.lastIndex
            nextSearchIndex = -1
        } else {
            val match = source.matcher(source.input, nextSearchIndex)
            if (match == null) {
                nextRange = nextStartIndex..source.input.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                // This range is empty when the delimiter sits right at nextStartIndex.
                nextRange = nextStartIndex until index
                nextStartIndex = index + length
                // Next search start is beyond next match as we need to step over the delimiter hit
                nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
            }
        }
        readState = 1
    }

    override fun hasNext(): Boolean {
        if (readState == -1)
            computeNext()
        return readState == 1
    }

    override fun next(): IntRange {
        if (readState == -1)
            computeNext()
        if (readState == 0)
            throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        readState = -1
        return result
    }
}
