/*
 * Click handler for the reader's report dialog. Mode 0 sends the typed text, novel id and current
 * page to the read repository in a background coroutine. Any other mode builds a report message
 * from the book title, author, current chapter title, typed text and the selected report options,
 * and sends it by email. Unless the email path stops on empty input, both paths then hide the
 * keyboard, dismiss the dialog and hide the system bars.
 */
package app.read;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean;
import com.ixtetor.v1.helper.model.data.NovelPage;
import com.ixtetor.v1.helper.utils.BulidUtilsKt;
import com.ixtetor.v1.ui.read.ReadActivity;
import com.ixtetor.v1.ui.read.ReadViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Objects;

import logging.DebugLog;
import toast.ToastUtils;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatEditText input;
    public final ReadActivity activity;
    public final BaseLDialog dialog;

    public ReportDialogClickListener(AppCompatEditText input, ReadActivity activity, BaseLDialog dialog, int mode) {
        this.mode = mode;
        this.input = input;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AppCompatEditText edtMsg = input;
                ReadActivity this$0 = activity;
                DialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(edtMsg, "$edtMsg");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Editable text = edtMsg.getText();
                // If getText() returns null, String.valueOf yields the text "null" rather than an
                // empty string.
                String content = String.valueOf(text);
                int i21 = ReadActivity.FIRST_POSITION;
                ReadViewModel vm2 = this$0.getViewModel();
                String str = this$0.novelId;
                // A null novelId makes the lateinit accessor throw before anything is sent.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("novelId");
                    throw null;
                }
                NovelPage currentPage = this$0.getCurrentPage();
                // The current page must be non-null; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(currentPage);
                Objects.requireNonNull(vm2);
                ReadRepositoryImpl readRepositoryImpl = vm2.getReadRepository();
                Objects.requireNonNull(readRepositoryImpl);
                // The send runs on the IO dispatcher in GlobalScope, so it outlives the activity
                // and is not awaited; the dialog closes right after launch.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendBookmarkLambda(readRepositoryImpl, str, currentPage, content));
                ReadActivity.hideKeyboard(this$0);
                dialog.dismiss();
                this$0.hideSystemBars();
                return;
            }
            default: {
                AppCompatEditText edtMsg2 = input;
                ReadActivity this$02 = activity;
                DialogFragment dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(edtMsg2, "$edtMsg");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // The same null-to-"null" conversion applies here, which makes such text count as
                // non-empty below.
                String content2 = String.valueOf(edtMsg2.getText());
                ArrayList arrayList = new ArrayList();
                int i22 = ReadActivity.FIRST_POSITION;
                // Collects the text of every report option the user has selected, in adapter
                // order.
                for (ReportBean reportBean : this$02.getReportAdapter().getData()) {
                    if (reportBean.isSelect()) {
                        arrayList.add(reportBean.getReportData().getText());
                    }
                }
                boolean isEmpty = true;
                if (!(content2.length() == 0)) {
                    isEmpty = false;
                }
                // The toast appears only when the text is empty and no option is selected; in that
                // case the dialog stays open.
                if (isEmpty && arrayList.isEmpty()) {
                    ToastUtils.showToast(this$02, "請輸入說明或者選擇選項");
                } else {
                    String str2 = this$02.novelTitle;
                    if (str2 == null) {
                        // Title and author are lateinit-style fields, so an unset value throws
                        // here instead of sending a partial message.
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                    String str3 = this$02.author;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("author");
                        throw null;
                    }
                    // Three labelled lines, each ending in a newline: for title T, author A and
                    // chapter C the block reads label+T, label+A, label+C. If the chapter LiveData
                    // has no value yet, the text "null" is inserted.
                    String bookInfo = "書名:" + str2 + "\n作者:" + str3 + "\n章節:" + this$02.getViewModel().getReadRepository().getChapterTitleLiveData().getValue() + "\n";
                    String appendln = "回報問題:\n" + content2 + "\n ";
                    // The option list is appended through its toString, e.g. text "typo" with
                    // options X and Y gives "typo\n [X, Y]" after the header line.
                    String bulidMsg = appendln + arrayList;
                    // The book block and the report text are joined into one body and passed to
                    // sendEmail.
                    BulidUtilsKt.sendEmail(this$02, bookInfo + bulidMsg);
                    ReadActivity.hideKeyboard(this$02);
                    // The typed text and selected options are also written to the debug log under
                    // the "reportDialog" tag.
                    DebugLog.log("edtMsg:" + content2 + ",list:" + arrayList, "reportDialog");
                    dialog2.dismiss();
                    this$02.hideSystemBars();
                }
                return;
            }
        }
    }
}
