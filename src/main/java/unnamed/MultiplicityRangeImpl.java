package unnamed;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicityRange;

import com.change_vision.jude.api.inf.model.IMultiplicityRange;

/**
 * 多重度の範囲のラッパー
 */
public class MultiplicityRangeImpl implements IMultiplicityRange {

    private UMultiplicityRange range;

    public MultiplicityRangeImpl(UMultiplicityRange range) {
        this.range = range;
    }

    /**
     * The range as written in the model, e.g. "1" or "0..*".
     */
    @Override
    public String toString() {
        return range.toString();
    }
}
