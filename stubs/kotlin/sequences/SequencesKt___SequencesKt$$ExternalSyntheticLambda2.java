// Stand-in for the R8 class merged under this name (Kotlin refuses the kotlin package, hence Java):
// a day-click wrapper of the upcoming screen handing the day on with the list offset of its
// header (id 6: the large layout, whose list holds only the days; id 7: the small one, whose
// calendar is the list's first item).
package kotlin.sequences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SequencesKt___SequencesKt$$ExternalSyntheticLambda2 implements Function1 {
    private final int classId;
    private final Function2 onClickDay;


    public SequencesKt___SequencesKt$$ExternalSyntheticLambda2(int classId, Object onClickDay) {
        this.classId = classId;
        this.onClickDay = (Function2) onClickDay;
    }

    @Override
    public Object invoke(Object day) {
        onClickDay.invoke(day, classId == 6 ? 0 : 1);
        return Unit.INSTANCE;
    }
}
