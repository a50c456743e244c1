/*
 * Computes a float from an OffsetSource's width, with kind choosing whether offset, height or
 * nothing is added to it.
 */
package unnamed;

public final class LinearOffset extends OffsetBase {
    public final int kind;
    public final OffsetSource source;

    public LinearOffset(OffsetSource layoutResult, int kind) {
        super(layoutResult);
        this.kind = kind;
        this.source = layoutResult;
    }

    @Override
    public final float getOffset() {
        // Kind 0 adds offset, 1 adds height, and any other kind returns width alone; width 10 and
        // offset 3 give 13 for kind 0.
        switch (this.kind) {
            case 0: {
                OffsetSource layoutResult = this.source;
                return layoutResult.width + layoutResult.offset;
            }
            case 1: {
                OffsetSource layoutResult = this.source;
                return layoutResult.width + layoutResult.height;
            }
            default: {
                OffsetSource layoutResult = this.source;
                return layoutResult.width;
            }
        }
    }
}
