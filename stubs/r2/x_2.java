// Stand-in name for kotlin.jvm.internal.Reflection: a(c) is getOrCreateKotlinClass(c), b() its simpleName.
package r2;

import kotlin.reflect.KClass;

public final class x_2 {
    private final KClass<?> kClass;

    private x_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public static x_2 a(Class<?> c) {
        return new x_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c));
    }

    public String b() {
        return kClass.getSimpleName();
    }
}
