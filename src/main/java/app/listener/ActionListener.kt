package app.listener

/** The reader menu's action entry was picked by a logged-in user. */
interface ActionListener {
    fun onAction()
}
