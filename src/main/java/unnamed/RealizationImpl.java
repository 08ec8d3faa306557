package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UUsage;

import com.change_vision.jude.api.inf.model.IRealization;

/**
 * 実現のラッパー
 * <p>
 * Realizations are kept as UUsage entries that UsageUtil reports as realizations.
 */
public class RealizationImpl extends DependencyImpl implements IRealization {

    public RealizationImpl(UUsage realization) {
        super(realization);
    }
}
