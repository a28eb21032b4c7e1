/*
 * Pairs a value with its integer index and prints both fields.
 */
package collections

public data class IndexedValue<out T>(public val index: Int, public val value: T) {
    public override fun toString(): String = "IndexedValue(index=$index, value=$value)"
}
