/*
 * Presents an ER schema package through the IERSchema API. The constructor locates the enclosing
 * ER model and, inside it, the domain and datatype submodels. getDomains and getDatatypes list the
 * matching classifiers from those submodels, while getEntities lists ER entities owned by the
 * schema package itself. In each case matches are wrapped through ElementFactory and null wrappers
 * are dropped.
 */
package unnamed;

import JP.co.esm.caddies.er.EREntity;
import JP.co.esm.caddies.jomt.jmodel.ERModelUtil;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.model.IERDatatype;
import com.change_vision.jude.api.inf.model.IERDomain;
import com.change_vision.jude.api.inf.model.IEREntity;
import com.change_vision.jude.api.inf.model.IERSchema;
import com.change_vision.jude.api.inf.model.IElement;

import java.util.ArrayList;
import java.util.List;

/**
 * ERスキーマにあたるUPackageです。
 * スキーマの情報にアクセスするメソッドを取得できます。
 */
public class ERSchemaImpl extends NamedModelElement implements IERSchema {
    /**
     * The schema's own package, and the source that getEntities reads.
     */
    private UPackage umlPackage;
    /**
     * These three fields are set only by findModels. They stay null when the package is not
     * directly inside an ER model, or when no matching submodel exists.
     */
    private UModel erModel = null;
    private UModel domainModel = null;
    private UModel datatypeModel = null;

    /**
     * ERSchema実装を構築します。
     * @param umlPackage ERSchema
     */
    public ERSchemaImpl(UPackage umlPackage) {
        super(umlPackage);
        this.umlPackage = umlPackage;
        // findModels runs only here, so the submodels it finds are not looked up again for the
        // life of this wrapper.
        this.findModels();
    }
    
    /**
     * 所属するERモデルから、ドメインモデルとデータ型モデルを探します。
     */
    private void findModels() {
        UNamespace pack = this.umlPackage.getNamespace();
        // Only the package's direct namespace is examined. A schema that does not sit directly in
        // an ER model ends up with no domains and no datatypes.
        if (pack instanceof UModel && ERModelUtil.isERModel((UModel) pack)) {
            erModel = (UModel)pack;
            List<UElement> elements = erModel.getAllOwnedElements();
            for (UElement e: elements){
                // If more than one owned model qualifies as a domain or datatype model, the last
                // one found in the list is kept.
                if (e instanceof UModel){
                    if (ERModelUtil.isERDomainModel((UModel) e)){
                        domainModel = (UModel) e;
                    } else if (ERModelUtil.isERDataTypeModel((UModel) e)){
                        datatypeModel = (UModel) e;
                    }
                }
            }
        }
        return ;
    }

    /**
     * ドメインを取得します。
     * @return ドメイン
     */
    public IERDomain[] getDomains() {
        // Uses the domainModel found at construction time; without one there are no domains.
        List<UElement> elements = this.domainModel == null ? new ArrayList<UElement>() : this.domainModel.getAllOwnedElements();
        List<IElement> children = new ArrayList<IElement>();
        for (UElement e: elements){
            // Only classifiers that ERModelUtil marks as domains are wrapped.
            if (e instanceof UClassifier
                    && ERModelUtil.isDomain((UClassifier)e)){
                IElement domain =
                    ElementFactory.getInstance().wrapElement(e);
                if (domain != null){
                    children.add(domain);
                }
            }
        }
        return children.toArray(new IERDomain[0]);
    }
    
    /**
     * データ型を取得します。
     * @return データ型
     */
    public IERDatatype[] getDatatypes() {
        // Uses the datatypeModel found at construction time; without one there are no datatypes.
        List<UElement> elements = this.datatypeModel == null ? new ArrayList<UElement>() : this.datatypeModel.getAllOwnedElements();
        List<IElement> children = new ArrayList<IElement>();
        for (UElement e: elements){
            if (e instanceof UClassifier
                    && ERModelUtil.isERDataType((UClassifier)e)){
                IElement datatype =
                    ElementFactory.getInstance().wrapElement(e);
                if (datatype != null){
                    children.add(datatype);
                }
            }
        }
        return children.toArray(new IERDatatype[0]);
    }
    
    /**
     * エンティティを取得します。
     * @return エンティティ
     */
    public IEREntity[] getEntities() {
        List<UElement> elements = umlPackage.getAllOwnedElements();
        List<IElement> children = new ArrayList<IElement>();
        for (UElement e: elements){
            // Only ER entities owned by the schema package are included, and other owned elements
            // are skipped.
            if (e instanceof EREntity){
                IElement entity =
                    ElementFactory.getInstance().wrapElement(e);
                if (entity != null){
                    children.add(entity);
                }
            }
        }
        return children.toArray(new IEREntity[0]);
    }
}
