package B0;

/** Kind 14: a cached draw block; each draw runs the block built for the current size. */
public final class CachedDrawBlock implements q2.c_2 {
    public final int kind;
    public final q2.c_2 block;

    public CachedDrawBlock(int kind, q2.c_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object i(Object drawScope) {
        return this.block.i(drawScope);
    }
}
