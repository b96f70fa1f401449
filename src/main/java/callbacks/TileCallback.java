package callbacks;

import android.content.Context;

import app.spellbook.ui.StateSetter;
import com.melmevel.wandwork.tile.TileRequestKt;

/** Kind 10: "Add the spell tile" asks for the tile; the captured state takes whether it was added. */
public final class TileCallback implements q2.a_2 {
    public final int kind;
    public final Context context;
    public final O.a1_2 added;

    public TileCallback(int kind, Context context, O.a1_2 added) {
        this.kind = kind;
        this.context = context;
        this.added = added;
    }

    @Override
    public final Object a() {
        TileRequestKt.requestTile(this.context, new StateSetter((O.Z_2) this.added, 10));
        return kotlin.Unit.INSTANCE;
    }
}
