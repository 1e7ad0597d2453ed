package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Cases of ComposeContent2 that nothing in the tree constructs (code from other versions); kept out of the build.
public final class ComposeContent2Rest implements Function2
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;

        switch (i)
        {
            case 7:
                List list = (List) first;
                Function1 function1 = (Function1) second;
                Function0 action4 = (Function0) third;
                Composer composer8 = (Composer) o1;
                ((Integer) o2).getClass();
                ComposeHelpersKt.LogoPickerDialog(list, function1, action4, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
        return unit;
    }

    public ComposeContent2Rest(Object obj, Object obj1, Object obj2, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = obj2;
    }
}
