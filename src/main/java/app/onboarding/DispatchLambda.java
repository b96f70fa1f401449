/*
 * Packs eleven unrelated two-argument bodies into one Function2, selected by kind. Kinds 0 to 4
 * call a WandworkUtils composable with the Composer; 5 joins an accumulated string with a context
 * element; 6 folds an element into an accumulated CoroutineContext; 7 and the default case measure
 * a layout entry; 8 and 9 turn a size and a layout direction into a rounded offset.
 */
package app.onboarding;

import app.spark.drawing.WandworkUtils;

import O.Composer;
import O.j_2;

import Z.MeasureScope;

import Y0.LayoutDirection;

import o.LayoutEntry;

import y.MeasureRequest;

import q.Orientation;

import e2.ArrayUtil;

import h2.CombinedContext;
import h2.ContinuationInterceptor;
import h2.CoroutineContext;
import h2.Element;
import h2.EmptyCoroutineContext;
import h2.d_2;

import kotlin.Unit;

import q2.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function2 {
    public final int kind;

    /**
     * The first argument is ignored; both constructors keep only kind, and any kind above 9 runs
     * the default case.
     */
    public DispatchLambda(int ignored, int kind) {
        this.kind = kind;
    }

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer second argument is only cast and checked for null; the flags passed
                // on always come from j_2.updateChangedFlags(1).
                int flags = j_2.updateChangedFlags(1);
                WandworkUtils.fullAccessSection(composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = j_2.updateChangedFlags(1);
                WandworkUtils.settingsScreen(composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = j_2.updateChangedFlags(1);
                WandworkUtils.featureList(composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = j_2.updateChangedFlags(1);
                WandworkUtils.guidanceSection(composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags5 = j_2.updateChangedFlags(1);
                WandworkUtils.birthdayCard(composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                String acc = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: acc "" with element E gives "E", and acc "A" with element E gives "A,
                // E", so no leading separator appears.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 6:
                // Adds an element to a context, keeping any interceptor outermost
                CoroutineContext acc2 = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Removing the element's key first means an existing element with the same key is
                // replaced rather than kept twice; if nothing else remains, the element alone is
                // the result.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return element2;
                }
                d_2 interceptorKey = d_2.d;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(element2, minusKey);
                }
                // With an interceptor present it is taken out of the rest and rebuilt on the outer
                // side: acc [A, I] plus B gives CombinedContext(I, CombinedContext(B, A)), while
                // acc [I] plus B gives CombinedContext(I, B).
                CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                if (minusKey2 == emptyContext) {
                    return new CombinedContext(interceptor, element2);
                }
                return new CombinedContext(interceptor, new CombinedContext(element2, minusKey2));
            case 7:
                MeasureScope layout = (MeasureScope) obj;
                return ((LayoutEntry) obj2).measurable.measure();
            case 8:
                int intValue = (Integer) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The direction is ignored and the result is half the size, rounded: size 7 gives
                // round(3.5) = 4.
                return Math.round((1 + 0.0f) * ((intValue + 0) / 2.0f));
            case 9:
                int intValue2 = (Integer) obj;
                // The factor is 1 + (-1) = 0 for Ltr and 1 + 1 = 2 for any other direction, so
                // size 7 gives 0 for Ltr and round(2 * 3.5) = 7 otherwise.
                return Math.round((1 + (((LayoutDirection) obj2) != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (intValue2 / 2.0f));
            default:
                MeasureScope measure = (MeasureScope) obj;
                MeasureRequest entry = (MeasureRequest) obj2;
                return ArrayUtil.alignAxis(entry.measurable.measure(), ((Orientation) entry.orientation.getValue()) == Orientation.Vertical);
        }
    }
}
