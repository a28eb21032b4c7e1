package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

// chapterId and chapterName are taken but not passed on to the repository.
suspend fun CommentViewModel.sendComment(
    novelId: String,
    message: String,
    replyId: String,
    chapterId: String,
    chapterName: String
) {
    // All three arguments are Strings, so a swapped order would still compile.
    commentRepository.sendComment(novelId, message, replyId)
}
