package book

import com.ixtetor.v1.ui.book.BookViewModel

/**
 * First load of the shelf, for the gender read when the fragment was set up: true is "female".
 */
suspend fun bookSuspendTask(genderSort: Boolean, model: BookViewModel) {
    model.repository.loadBooks(if (genderSort) "female" else "male")
}
