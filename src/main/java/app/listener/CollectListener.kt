package app.listener

/** The reader popup's star: the book was collected, or (onDismiss) uncollected. */
interface CollectListener {
    fun onCollect()
    fun onDismiss()
}
