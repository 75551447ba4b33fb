/*
 * Settles the effect: back to zero normally, to the maximum when reversed.
 */
package overscroll

internal suspend fun OverscrollEffect.releaseIfNeeded() {
    if (!reverseDirection) {
        resetOverscroll()
    } else {
        animateToMax()
    }
}
