// Stand-in for androidx.compose.ui.graphics.ShaderBrush (b = createShader).
package j0;

public abstract class E_2 extends k_2 {
    public abstract android.graphics.Shader b(long size);
}
