/*
 * Wraps isAdd and message in a new AddDeleteStatus and posts it to liveData with postValue, which
 * may be called off the main thread.
 */
package app.dialog;

import androidx.lifecycle.MutableLiveData;

import com.ixtetor.v1.helper.model.data.AddDeleteStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddDeleteStatusKt {
    public static void postAddDeleteStatus(boolean isAdd, String message, int mask, DefaultConstructorMarker marker, MutableLiveData liveData) {
        liveData.postValue(new AddDeleteStatus(isAdd, message));
    }
}
