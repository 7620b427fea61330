package text.split

/**
 * What DelimitedRangeIterator splits (kotlin's DelimitedRangesSequence): the input, the index to
 * start at, the piece limit (0 for none) and the matcher giving the next delimiter's index and
 * length from a search index, or null when there is none.
 */
class SplitSource(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val matcher: (CharSequence, Int) -> Pair<Int, Int>?,
)
