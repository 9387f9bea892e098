/*
 * Groups several small callbacks in one class: it adapts CornerSize values through
 * MaskableFrameLayout, forwards transition notifications picked by an integer id, maps lists of
 * WorkSpec$WorkInfoPojo to work infos, and has static helpers for PackageInfo signing info and
 * ApplicationExitInfo casts. The only state is the final id set in the constructor, and only
 * notifyListener reads it.
 */
package androidx.glance.session;

import android.app.ApplicationExitInfo;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;

import androidx.arch.core.util.Function;
import androidx.transition.Transition;
import androidx.transition.Transition$TransitionListener;
import androidx.transition.Transition$TransitionNotification;
import androidx.work.impl.model.WorkSpec$WorkInfoPojo;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TimeSource$Companion$$ExternalSyntheticLambda0
        implements Transition$TransitionNotification, Function, TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator {
    // Selects which transition callback notifyListener forwards to.
    public final int $r8$classId;

    @Override
    public CornerSize apply(CornerSize size) {
        // Every corner size goes to the same static MaskableFrameLayout helper, whatever the id.
        return MaskableFrameLayout.$r8$lambda$Agw_urQ8Ww6aiBeJU9RbO6qyqA8(size);
    }

    @Override
    public void notifyListener(Transition$TransitionListener listener, Transition transition, boolean z) {
        // Ids 15 to 18 select start, end, cancel and pause; any other id falls through to resume.
        // Start and end pass the boolean on, while the other three drop it.
        switch ($r8$classId) {
            case 15:
                listener.onTransitionStart(transition, z);
                return;
            case 16:
                listener.onTransitionEnd(transition, z);
                return;
            case 17:
                listener.onTransitionCancel(transition);
                return;
            case 18:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public void onSchedule(Exception exc) {
    }

    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        // A null list yields null, not an empty list.
        if (list == null) {
            return null;
        }
        // The input is a List, so the capacity equals its size: three pojos give capacity three
        // and three work infos in the same order.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WorkSpec$WorkInfoPojo pojo : (Iterable<WorkSpec$WorkInfoPojo>) list) {
            result.add(pojo.toWorkInfo());
        }
        return result;
    }

    public TimeSource$Companion$$ExternalSyntheticLambda0(int i) {
        $r8$classId = i;
    }

    public static ApplicationExitInfo toApplicationExitInfo(Object obj) {
        // The cast is unchecked here, so a non-ApplicationExitInfo argument throws
        // ClassCastException.
        return (ApplicationExitInfo) obj;
    }
}
