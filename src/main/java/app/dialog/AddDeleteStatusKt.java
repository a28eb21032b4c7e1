package app.dialog;

import androidx.lifecycle.s_2;

import com.ixtetor.v1.helper.model.data.AddDeleteStatus;

import internal.DefaultConstructorMarker;

public final class AddDeleteStatusKt {
    /**
     * Builds an AddDeleteStatus from the given arguments and hands it to liveData.
     */
    public static void postAddDeleteStatus(boolean isAdd, String message, int mask, DefaultConstructorMarker marker, s_2 liveData) {
        liveData.j(new AddDeleteStatus(isAdd, message, mask, marker));
    }
}
