package app.res.ids;

/**
 * Index positions in attrIds must stay aligned with the styleable attribute order.
 */
public final class ResourceIds {
    // Attribute resource ids, in styleable order.
    public static final int[] attrIds = {
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
    };
}
