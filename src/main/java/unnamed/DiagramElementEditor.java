/*
 * Adds nodes and links to a structure diagram through the StructureDiagramEditor API. Each public
 * method checks its arguments, builds an internal presentation object, runs a matching
 * Create...Command on it without its own transaction, and wraps the result through ElementFactory
 * as an API presentation. Relations and containments pass an end check first. Their create step
 * returns null when the element kind or the ends are not supported, and the public method turns
 * that null into InvalidEditingException. Each new node or link gets a depth one below the
 * diagram's current minimum, and generalization and containment links can also be merged into, or
 * looked up as, shared groups laid out vertically or horizontally.
 */
package unnamed;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jcontrol.CreateActorCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateArtifactCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateAssociationCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateBoundaryClassCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateClassCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateClassifierCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateComponentCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateContainmentCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateControlClassCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateDependencyCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateEntityClassCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateGeneralizationCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateInterfaceCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateModelCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateNodeCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreatePackageCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreatePartCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateRelationCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateRequirementCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateSubsystemCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateTemplateBindingCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateTestCaseCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateUseCaseCommand;
import JP.co.esm.caddies.jomt.jcontrol.SharedStyleCommand;
import JP.co.esm.caddies.jomt.jcontrol.mode.CreateContainmentMode;
import JP.co.esm.caddies.jomt.jmodel.ArtifactPresentation;
import JP.co.esm.caddies.jomt.jmodel.AssociationPresentation;
import JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation;
import JP.co.esm.caddies.jomt.jmodel.ComponentPresentation;
import JP.co.esm.caddies.jomt.jmodel.ContainmentPresentation;
import JP.co.esm.caddies.jomt.jmodel.DependencyPresentation;
import JP.co.esm.caddies.jomt.jmodel.GeneralizationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IArtifactPresentation;
import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IClassifierPresentation;
import JP.co.esm.caddies.jomt.jmodel.IComponentPresentation;
import JP.co.esm.caddies.jomt.jmodel.IContainmentGroupPresentation;
import JP.co.esm.caddies.jomt.jmodel.IContainmentPresentation;
import JP.co.esm.caddies.jomt.jmodel.IGeneralizationGroupPresentation;
import JP.co.esm.caddies.jomt.jmodel.IGeneralizationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.ILabelPresentation;
import JP.co.esm.caddies.jomt.jmodel.IPackagePresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.jomt.jmodel.IRequirementPresentation;
import JP.co.esm.caddies.jomt.jmodel.ITestCasePresentation;
import JP.co.esm.caddies.jomt.jmodel.IUseCasePresentation;
import JP.co.esm.caddies.jomt.jmodel.ModelPresentation;
import JP.co.esm.caddies.jomt.jmodel.NodePresentation;
import JP.co.esm.caddies.jomt.jmodel.PackagePresentation;
import JP.co.esm.caddies.jomt.jmodel.PartPresentation;
import JP.co.esm.caddies.jomt.jmodel.PresentationUtil;
import JP.co.esm.caddies.jomt.jmodel.RequirementPresentation;
import JP.co.esm.caddies.jomt.jmodel.SubsystemPresentation;
import JP.co.esm.caddies.jomt.jmodel.TemplateBindingPresentation;
import JP.co.esm.caddies.jomt.jmodel.TestCasePresentation;
import JP.co.esm.caddies.jomt.jmodel.UseCasePresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UProperty;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.editor.StructureDiagramEditor;
import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IArtifact;
import com.change_vision.jude.api.inf.model.IAssociation;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IClassDiagram;
import com.change_vision.jude.api.inf.model.IComponent;
import com.change_vision.jude.api.inf.model.ICompositeStructureDiagram;
import com.change_vision.jude.api.inf.model.IDependency;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IGeneralization;
import com.change_vision.jude.api.inf.model.IModel;
import com.change_vision.jude.api.inf.model.INode;
import com.change_vision.jude.api.inf.model.IPackage;
import com.change_vision.jude.api.inf.model.IRequirement;
import com.change_vision.jude.api.inf.model.IRequirementDiagram;
import com.change_vision.jude.api.inf.model.ISubsystem;
import com.change_vision.jude.api.inf.model.ITemplateBinding;
import com.change_vision.jude.api.inf.model.ITestCase;
import com.change_vision.jude.api.inf.model.IUseCase;
import com.change_vision.jude.api.inf.model.IUseCaseDiagram;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Every public creation method needs the inherited target diagram to be set. It is read through
 * getDiagram(), or through the inherited diagram field in the group methods, and cast to
 * DiagramImpl to reach the underlying UDiagram.
 */
public class DiagramElementEditor extends BaseDiagramEditor implements StructureDiagramEditor {
   
   /**
    * Returns a link for an association, dependency, template binding or generalization between two
    * nodes on the same diagram. The element's own ends must match the two nodes' models, in either
    * order. InvalidEditingException is thrown, and nothing is created, if any argument is null,
    * the nodes sit on different diagrams, the ends do not match or the kind is not supported.
    */
   public ILinkPresentation createLinkPresentation(IElement modelElement, INodePresentation sourcePresentation,
         INodePresentation targetPresentation) throws InvalidEditingException {
      if ((sourcePresentation == null) || (targetPresentation == null)) {
         throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
      }
      // This is checked before the editor's own diagram, so a mismatch is reported as
      // parameterError even when no target diagram is set.
      if (!sourcePresentation.getDiagram().equals(targetPresentation.getDiagram())) {
         throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
      }
      
      // The target diagram can be unset, and this check comes before any cast of it to DiagramImpl
      // below.
      if(getDiagram()==null){
         throw new InvalidEditingException("noTargetDiagram","Target Diagram is not set.");
      }
      // Throws invalidRelationKey before any presentation is built, so a failed check leaves the
      // diagram untouched.
      checkRelationEnds(modelElement,sourcePresentation,targetPresentation);
  
      IJomtPresentation jomtPresentation=createRelationPresentation(modelElement,sourcePresentation,targetPresentation);
      if(jomtPresentation==null){
         throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
      }

      // Depth is one less than the smallest depth already on the diagram; for example, with depths
      // 3, 5 and 7 present, the link gets 2.
      jomtPresentation.setDepth(PresentationUtil.getMinDepth((UDiagram)((DiagramImpl)getDiagram()).getUModelElement())-1);

      return (ILinkPresentation)ElementFactory.getInstance().getPresentation(jomtPresentation);
   }
   
   /**
    * Builds the presentation and runs the command for one relation, and returns null for kinds
    * that newRelationPresentation or newRelationCommand do not cover. The nodes go to the command
    * in the element's source-first order, whatever order the caller used.
    */
   protected IJomtPresentation createRelationPresentation(IElement element,INodePresentation srcPresentation,INodePresentation tgtPresentation) 
   throws InvalidEditingException{
      // Generalization has its own branch because its command takes label presentations and uses
      // setUseTransaction, where the other relation commands get c(false).
      if(element instanceof IGeneralization){
         // it's generalization
         GeneralizationPresentation jomtPresentation=new GeneralizationPresentation();
         CreateGeneralizationCommand command=new CreateGeneralizationCommand();
         IUPresentation src=((PresentationAdapter)srcPresentation).getUPresentation();
         IUPresentation tgt=((PresentationAdapter)tgtPresentation).getUPresentation();
         setRelationPoints(jomtPresentation,(IRectPresentation)src,(IRectPresentation)tgt);
         IElement modelElement=getSourceElement(element);
         // getSourceElement gives the supertype here, so the supertype's node is always handed to
         // the command first; if the caller passed the subtype as sourcePresentation, the two are
         // swapped.
         if(srcPresentation.getModel().equals(modelElement)){
            command.a((ILabelPresentation)src);
            command.b((ILabelPresentation)tgt);
         }else{
            command.a((ILabelPresentation)tgt);
            command.b((ILabelPresentation)src);
         }
         command.a((UDiagram)((DiagramImpl)getDiagram()).getUModelElement());
         command.a(jomtPresentation);
         command.a(((AllowedModelElement)element).getUModelElement());
         command.setUseTransaction(false);
         command.execute();
         return jomtPresentation;
      }else{
         // Both factories must yield a value; newRelationCommand returns null for a
         // generalization, but that kind never reaches this branch.
         IBinaryRelationPresentation jomtPresentation=newRelationPresentation(element);
         CreateRelationCommand command=newRelationCommand(element);
         if((jomtPresentation!=null)&&(command!=null)){
            IUPresentation src=((PresentationAdapter)srcPresentation).getUPresentation();
            IUPresentation tgt=((PresentationAdapter)tgtPresentation).getUPresentation();
            setRelationPoints(jomtPresentation,(IRectPresentation)src,(IRectPresentation)tgt);
            IElement modelElement=getSourceElement(element);
            if(srcPresentation.getModel().equals(modelElement)){
               command.a((IJomtPresentation)src);
               command.b((IJomtPresentation)tgt);
            }else{
               command.a((IJomtPresentation)tgt);
               command.b((IJomtPresentation)src);
            }
            command.a((UDiagram)((DiagramImpl)getDiagram()).getUModelElement());
            command.a(jomtPresentation);
            command.a_(((AllowedModelElement)element).getUModelElement());
            command.c(false);
            command.execute();
            return jomtPresentation;
         }      
      }
      return null;
   }
   
   /**
    * Maps a relation to the model element treated as its source end: the first member end's type
    * for an association, the supplier for a dependency, the bound element for a template binding
    * and the supertype for a generalization. Any other kind, or null, gives null.
    */
   protected IElement getSourceElement(IElement element){
      if(element instanceof IAssociation){
         return ((IAssociation)element).getMemberEnds()[0].getType();
      }else if(element instanceof IDependency){
         return ((IDependency)element).getSupplier();
      }else if(element instanceof ITemplateBinding){
         return ((ITemplateBinding)element).getBoundElement();
      }else if(element instanceof IGeneralization){
         return ((IGeneralization)element).getSuperType();
      }
      return null;
   }
   
   /**
    * Counterpart of getSourceElement for the other end: the second member end's type, the client,
    * the template or the subtype. Together the two define the pair that checkRelationEnds compares
    * with the node models.
    */
   protected IElement getTargetElement(IElement element){
      if(element instanceof IAssociation){
         return ((IAssociation)element).getMemberEnds()[1].getType();
      }else if(element instanceof IDependency){
         return ((IDependency)element).getClient();
      }else if(element instanceof ITemplateBinding){
         return ((ITemplateBinding)element).getTemplate();
      }else if(element instanceof IGeneralization){
         return ((IGeneralization)element).getSubType();
      }
      return null;
   }
   
   /**
    * Chooses the link presentation type for a relation kind, or null when none matches.
    */
   protected IBinaryRelationPresentation newRelationPresentation(IElement element){
      if(element instanceof IAssociation){
         return new AssociationPresentation();
      }else if(element instanceof IDependency){
         return new DependencyPresentation();
      }else if(element instanceof ITemplateBinding){
         return new TemplateBindingPresentation();
      }else if(element instanceof IGeneralization){
         return new GeneralizationPresentation();
      }
      return null;
   }
   
   /**
    * Chooses the creation command; generalization has no entry because createRelationPresentation
    * builds its command itself.
    */
   protected CreateRelationCommand newRelationCommand(IElement element){
      if(element instanceof IAssociation){
         return new CreateAssociationCommand();
      }else if(element instanceof IDependency){
         return new CreateDependencyCommand();
      }else if(element instanceof ITemplateBinding){
         return new CreateTemplateBindingCommand();
      }
      return null;
   }
   
   /**
    * Throws invalidRelationKey unless the pair of node models is exactly the relation's two ends.
    */
   protected void checkRelationEnds(IElement rel,INodePresentation node1, INodePresentation node2) throws InvalidEditingException {
      IElement sourceElement=getSourceElement(rel);
      IElement targetElement=getTargetElement(rel);
      
      // Ends are compared by identity, not equals, and in both orientations, so the caller may
      // pass them in either order. For a kind getSourceElement does not
      // know, both are null and the check passes only if both node models are null too.
      if(((sourceElement==node1.getModel())&&(targetElement==node2.getModel()))||((targetElement==node1.getModel())&&(sourceElement==node2.getModel()))){
         return;
      }else{
         throw new InvalidEditingException("invalidRelationKey", "Target/Source of relationship is invalid.");
      }
   }
   
   /**
    * Containment needs both nodes to show model elements and to sit on a requirement, class, use
    * case or composite structure diagram. Only node1's diagram is tested, which relies on the
    * caller having already matched both diagrams. The final decision comes from
    * CreateContainmentMode.a on the two underlying presentations, and a false result throws
    * invalidRelationKey.
    */
   protected void checkContainmentEnds(INodePresentation node1, INodePresentation node2) throws InvalidEditingException {
      IElement sourceModel=node1.getModel();
      IElement targetModel=node2.getModel();
      
      if(sourceModel==null || targetModel==null){
         throw new InvalidEditingException("invalidRelationKey", "Target/Source of relationship is invalid.");
      }

      // Stays false for any other diagram kind, so those always throw below.
      boolean ret=false;
      if(
            (node1.getDiagram() instanceof IRequirementDiagram)||
            (node1.getDiagram() instanceof IClassDiagram)||
            (node1.getDiagram() instanceof IUseCaseDiagram)||
            (node1.getDiagram() instanceof ICompositeStructureDiagram)){

         IUPresentation srcPresentation=((PresentationAdapter)node1).getUPresentation();
         IUPresentation tgtPresentation=((PresentationAdapter)node2).getUPresentation();
         ret=CreateContainmentMode.a(srcPresentation,tgtPresentation);
      }
      
      if(!ret){
         throw new InvalidEditingException("invalidRelationKey", "Target/Source of relationship is invalid.");
      }
   }
   
   /**
    * Places a node with no parent, the same as the three-argument form with a null parent.
    */
   public INodePresentation createNodePresentation(IElement modelElement, Point2D location)  throws InvalidEditingException{
      return createNodePresentation(modelElement,null,location);
   }
   
   /**
    * Creates and places the node for a package, model, subsystem, classifier or part, and returns
    * it as an API node presentation.
    */
   public INodePresentation createNodePresentation(IElement modelElement, INodePresentation parentNodePresentation, Point2D location)  throws InvalidEditingException{
      // Runs before the read-only check, so a subclass hook can reject the call first; here the
      // hook does nothing.
      prepareNodeCreation(modelElement, parentNodePresentation);
      UDiagram diagram=(UDiagram)((DiagramImpl)getDiagram()).getUModelElement();

      if(isDiagramReadOnly()){
         throw new InvalidEditingException("readOnly", "Target is read-only.");          
      }
      
      IJomtPresentation jomtPresentation=createPresentation(modelElement, parentNodePresentation, location);
      // Uses the same depth rule as links, one under the current minimum: with a minimum of 0, the
      // node gets -1.
      jomtPresentation.setDepth(PresentationUtil.getMinDepth(diagram)-1);

      return (INodePresentation)ElementFactory.getInstance().getPresentation(jomtPresentation);
   }

   
   /**
    * Hook for subclasses to check or prepare arguments before a node is made; the empty body
    * accepts everything.
    */
   protected void prepareNodeCreation(IElement modelElement, INodePresentation parentNodePresentation) throws InvalidEditingException{
   }
   
   /**
    * Chooses the presentation and command by element kind: packages (with model and subsystem
    * variants), classifiers other than subsystems, and attributes as parts. The location is copied
    * into a Pnt2d, and the parent's underlying presentation, or null, is handed to the command.
    * Any other kind returns null.
    */
   protected IJomtPresentation createPresentation(IElement element,INodePresentation parent, Point2D location) throws InvalidEditingException{
      if(element instanceof IPackage){
         CreatePackageCommand command = new CreatePackageCommand();
         IJomtPresentation presentation = new PackagePresentation();
         // A model may only be placed at top level or inside a node whose model is a subsystem or
         // another model; any other parent throws parameterError.
         if (element instanceof IModel) {
            if (parent != null) {
               IElement parentElement = parent.getModel();
               if (!(parentElement instanceof ISubsystem || parentElement instanceof IModel)) {
                  throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
               }
            }
            presentation = new ModelPresentation();
            command = new CreateModelCommand();
         } else if (element instanceof ISubsystem) {
            SubsystemPresentation sub = new SubsystemPresentation();
            sub.setDetailVisibility(JP.co.esm.caddies.jomt.jsystem.c.m
                  .o("uml.subsystem.detail_visibility"));
            // Subsystem presentations always show parameter direction kinds.
            sub.setParameterDirectionKindVisibility(true);
            presentation = sub;
            command = new CreateSubsystemCommand();
         }        
         presentation.setLocation(new Pnt2d(location.getX(), location.getY()));        
         command.a((IPackagePresentation)presentation);
         command.a((UDiagram)((DiagramImpl)getDiagram()).getUModelElement());
         // The null is cast so that the IRectPresentation overload is chosen when there is no
         // parent.
         if (parent != null) {
            command.a((IRectPresentation)((PresentationAdapter)parent).getUPresentation());
         } else {
            command.a((IRectPresentation)null);
         }
         command.a((UPackage)((AllowedModelElement)element).getUModelElement());
        
         command.setUseTransaction(false);
         command.execute();
         return presentation;
      }else if( (element instanceof IClass) &&!(element instanceof ISubsystem)){
         // it's classifier
         CreateClassifierCommand command = null;
         IJomtPresentation presentation = null;
         // The specific kinds are tested before the generic case, so a requirement, test case, use
         // case, component, artifact or node gets its own presentation and command; only what
         // remains falls through to the classifier tests.
         if (element instanceof IRequirement) {
             presentation = new RequirementPresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((IRequirementPresentation) presentation);
             command = new CreateRequirementCommand();
         } else if (element instanceof ITestCase) {
             presentation = new TestCasePresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((ITestCasePresentation) presentation);
             command = new CreateTestCaseCommand();
         } else if (element instanceof IUseCase) {
             presentation = new UseCasePresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((IUseCasePresentation) presentation);
             command = new CreateUseCaseCommand();
         } else if (element instanceof IComponent) {
             presentation = new ComponentPresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((IComponentPresentation) presentation);
             command = new CreateComponentCommand();
         } else if (element instanceof IArtifact) {
             presentation = new ArtifactPresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((IArtifactPresentation) presentation);
             command = new CreateArtifactCommand();
         } else if (element instanceof INode) {
             presentation = new NodePresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((JP.co.esm.caddies.jomt.jmodel.INodePresentation) presentation);
             command = new CreateNodeCommand();
         } else {
             UClassifier classifier = ((ClassifierAdapter)element).getUClassifier();
             presentation = new ClassifierPresentation();
             JP.co.esm.caddies.jomt.jcontrol.b.a((IClassifierPresentation) presentation);
             // The first of these five tests that succeeds picks the command and sets notation
             // type 1; a classifier that passes none gets CreateClassCommand with the default
             // notation.
             if (JP.co.esm.caddies.jomt.jmodel.af.s(classifier)) {
                 presentation.setNotationType(1);
                 command = new CreateActorCommand();
             } else if (JP.co.esm.caddies.jomt.jmodel.af.v(classifier)) {
                 presentation.setNotationType(1);
                 command = new CreateEntityClassCommand();
             } else if (JP.co.esm.caddies.jomt.jmodel.af.u(classifier)) {
                 presentation.setNotationType(1);
                 command = new CreateBoundaryClassCommand();
             } else if (JP.co.esm.caddies.jomt.jmodel.af.t(classifier)) {
                 presentation.setNotationType(1);
                 command = new CreateControlClassCommand();
             } else if (JP.co.esm.caddies.jomt.jmodel.af.c(classifier)) {
                 presentation.setNotationType(1);
                 command = new CreateInterfaceCommand();
             } else {
                 command = new CreateClassCommand();
             }
         }           
         // As in the package branch, a cast null selects the IJomtPresentation overload when there
         // is no parent.
         if (parent != null) {
            command.a((IJomtPresentation)((PresentationAdapter)parent).getUPresentation());
         } else {
            command.a((IJomtPresentation)null);
         }
         presentation.setLocation(new Pnt2d(location.getX(),location.getY()));
         command.a((IUPresentation)presentation);
         command.a((UDiagram)((DiagramImpl)getDiagram()).getUModelElement());
         command.a(((ClassifierAdapter)element).getUClassifier());
         command.b(false);
         command.execute();
         return presentation;
      }else if(element instanceof IAttribute){
         // it's parts
         if (parent == null) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
         }
         // A part needs a parent whose model is a class; with no parent, or a parent of any other
         // kind, parameterError is thrown before anything is built.
         if(!(parent.getModel() instanceof IClass)){
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
         }
         PartPresentation presentation = new PartPresentation();
         presentation.setLocation(new Pnt2d(location.getX(), location.getY()));
         // Parts are shown with the stereotype hidden.
         presentation.setStereotypeVisibility(false);

         CreatePartCommand command = new CreatePartCommand();
         command.a((UProperty)(((AllowedModelElement)element).getUModelElement()));
         command.a((IJomtPresentation)((PresentationAdapter)parent).getUPresentation());
         command.a((IUPresentation)presentation);
        
         command.a((UDiagram)((DiagramImpl)getDiagram()).getUModelElement());
         command.setUseTransaction(false);
         command.execute();
         return presentation;

      }
      return null;
   }

   /**
    * Sets the bend points of a new link from the two end locations. The list holds exactly two
    * locations, so the array has length 2 - 2 = 0 and the loop runs for no index.
    */
   protected void setRelationPoints(IBinaryRelationPresentation jomtPresentation, IRectPresentation source, IRectPresentation target){
      List nodes=new ArrayList();
      nodes.add(source.getLocation());
      nodes.add(target.getLocation());
      // only the points between both ends become bend points
      Pnt2d[] points=new Pnt2d[nodes.size()-2];
      for(int i=1;i<nodes.size()-1;i++){
         points[i-1]=(Pnt2d)nodes.get(i);
      }
      jomtPresentation.setPoints(points);
      // A link whose source and target are the same node gets the right-angle constraint; between
      // distinct nodes it stays unset.
      if(points.length==0 && source==target){
         jomtPresentation.setRightAngleConstraint(true);
      }
   }

   /**
    * Creates a containment link between two nodes on the same diagram. It makes the same argument,
    * diagram and depth checks as createLinkPresentation, but applies the containment end rules
    * instead of relation ends.
    */
   public ILinkPresentation createContainmentLinkPresentation(
           INodePresentation sourcePresentation,
           INodePresentation targetPresentation) throws
           InvalidEditingException {

      if ( (sourcePresentation == null) ||
          (targetPresentation == null)) {
         throw new InvalidEditingException(
                 "parameterError", "Parameter should be set correctly.");
      }
      if (!sourcePresentation.getDiagram().
          equals(targetPresentation.getDiagram())) {
         throw new InvalidEditingException(
                 "parameterError", "Parameter should be set correctly.");
      }
      if (getDiagram() == null) {
         throw new InvalidEditingException("noTargetDiagram",
                                           "Target Diagram is not set.");
      }
      checkContainmentEnds(sourcePresentation, targetPresentation);

      // Null here means that an end is not a label presentation or that the command could not
      // connect the ends.
      IJomtPresentation jomtPresentation =
              createContainmentPresentation(sourcePresentation,
                                            targetPresentation);
      if (jomtPresentation == null) {
         throw new InvalidEditingException(
                 "parameterError", "Parameter should be set correctly.");
      }

      jomtPresentation.setDepth(PresentationUtil.getMinDepth(
              (UDiagram) ( (DiagramImpl) getDiagram()).getUModelElement()) - 1);

      return (ILinkPresentation) ElementFactory.getInstance().
                      getPresentation(jomtPresentation);
   }

   /**
    * Builds and runs the containment command on the two underlying presentations. Returns null
    * without running the command when either end is not a label presentation.
    */
   private IJomtPresentation createContainmentPresentation(
         INodePresentation sourcePresentation,
         INodePresentation targetPresentation) {
      CreateContainmentCommand command = new CreateContainmentCommand();
      IUPresentation src = ( (PresentationAdapter) sourcePresentation).getUPresentation();

      IUPresentation tgt = ( (PresentationAdapter) targetPresentation).getUPresentation();
      if (!(src instanceof ILabelPresentation) ||
          !(tgt instanceof ILabelPresentation)) {
         return null;
      }

      IContainmentPresentation presentation = new ContainmentPresentation();
      command.a(presentation);
      command.a( (ILabelPresentation) src);
      command.b( (ILabelPresentation) tgt);
      // The command receives the source's own diagram rather than the editor's target diagram.
      command.a(src.getDiagram());
      command.a(false);
      command.setUseTransaction(false);
      command.execute();
      // the command leaves the target unset when it could not connect the ends
      if (presentation.getTargetPresentation() == null) {
         return null;
      }

      return presentation;
   }

   /**
    * Returns the shared group node a generalization link belongs to, or null when the link is not
    * a generalization or is not part of a shared group.
    */
   public INodePresentation getGeneralizationGroup(ILinkPresentation linkPresentation) {
      // The type string is checked first, so a link of another type returns null without its
      // underlying presentation being touched.
      if(!linkPresentation.getType().equals("Generalization")) {
         return null;
      }
      IUPresentation sourcePresentation = ((LinkPresentationAdapter)linkPresentation).getUPresentation();
      if(sourcePresentation instanceof IGeneralizationPresentation){
         IGeneralizationPresentation generalizationPresentation = (IGeneralizationPresentation)sourcePresentation;
         if(generalizationPresentation.isShared()==false) {
            return null;
         }
         IGeneralizationGroupPresentation ggp = generalizationPresentation.getSharedGroup();
         
         return (INodePresentation)ElementFactory.getInstance().getPresentation(ggp);
      }
      return null;
      
   }

   /**
    * Merges generalization links into one shared group laid out in the given direction, which must
    * be exactly "vertical" or "horizontal". An empty array returns null without changes. A link of
    * another type, or on a diagram other than the editor's, throws before any presentation is
    * touched.
    */
   public INodePresentation createGeneralizationGroup(ILinkPresentation[] linkPresentations, String direction)
         throws InvalidEditingException {
      if ((linkPresentations == null) || (direction == null)
            || !(direction.equals("vertical") || direction.equals("horizontal"))) {
         throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
      }
      if (linkPresentations.length == 0) {
         return null;
      }
      for (int i = 0; i < linkPresentations.length; i++) {
         ILinkPresentation linkPresentation = linkPresentations[i];
         // Diagrams are compared by identity with the inherited diagram field, so each link must
         // report that same diagram object.
         if (!linkPresentation.getType().equals("Generalization") || linkPresentation.getDiagram() != diagram) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
         }
      }
      List presentations = new ArrayList();
      for (int i = 0; i < linkPresentations.length; i++) {
         presentations.add(((LinkPresentationAdapter)linkPresentations[i]).getUPresentation());
      }
      // The direction reaches the command as its argument string.
      SharedStyleCommand command = new SharedStyleCommand();
      command.a((UDiagram)((DiagramImpl)diagram).getUModelElement());
      command.a(false);
      command.a(presentations);
      command.setUseTransaction(false);
      command.setArgumentString(direction);
      command.execute();
      // The result is read from the first link's shared group after the command has run.
      GeneralizationPresentation presentation = (GeneralizationPresentation)presentations.get(0);
      return (INodePresentation)ElementFactory.getInstance().getPresentation(presentation.getSharedGroup());
   }

   /**
    * Mirrors getGeneralizationGroup for containment links, keyed on the type string "Containment".
    */
   public INodePresentation getContainmentGroup(ILinkPresentation linkPresentation) {
      if(!linkPresentation.getType().equals("Containment")) {
         return null;
      }
      IUPresentation sourcePresentation = ((LinkPresentationAdapter)linkPresentation).getUPresentation();
      if(sourcePresentation instanceof IContainmentPresentation){
         IContainmentPresentation containmentPresentation = (IContainmentPresentation)sourcePresentation;
         if(containmentPresentation.isShared()==false) {
            return null;
         }
         IContainmentGroupPresentation cgp = containmentPresentation.getSharedGroup();
         
         return (INodePresentation)ElementFactory.getInstance().getPresentation(cgp);
      }
      return null;
   }

   /**
    * Makes the same checks and runs the same steps as createGeneralizationGroup, but for
    * containment links; the list is handed to the command through b instead of a.
    */
   public INodePresentation createContainmentGroup(ILinkPresentation[] linkPresentations, String direction)
         throws InvalidEditingException {
      if ((linkPresentations == null) || (direction == null)
            || !(direction.equals("vertical") || direction.equals("horizontal"))) {
         throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
      }
      if (linkPresentations.length == 0) {
         return null;
      }
      for (int i = 0; i < linkPresentations.length; i++) {
         ILinkPresentation linkPresentation = linkPresentations[i];
         if (!linkPresentation.getType().equals("Containment") || linkPresentation.getDiagram() != diagram) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
         }
      }
      List presentations = new ArrayList();
      for (int i = 0; i < linkPresentations.length; i++) {
         presentations.add(((LinkPresentationAdapter)linkPresentations[i]).getUPresentation());
      }
      SharedStyleCommand command = new SharedStyleCommand();
      command.a((UDiagram)((DiagramImpl)diagram).getUModelElement());
      command.a(false);
      command.b(presentations);
      command.setUseTransaction(false);
      command.setArgumentString(direction);
      command.execute();
      // The first link is cast to ContainmentPresentation, and its shared group is wrapped and
      // returned.
      ContainmentPresentation presentation = (ContainmentPresentation)presentations.get(0);
      return (INodePresentation)ElementFactory.getInstance().getPresentation(presentation.getSharedGroup());
   }
   
}
