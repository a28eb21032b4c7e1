package app.util

/** The array's items in a new ArrayList, in order. */
fun <T> Array<out T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
