/*
 * Presents an internal classifier as an API artifact, inheriting all of its behaviour from
 * ClassifierAdapter.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.IArtifact;

/**
 * 成果物のラッパー
 */
public class ArtifactImpl extends ClassifierAdapter implements IArtifact {

    public ArtifactImpl(UClassifier element) {
        super(element);
    }
}
