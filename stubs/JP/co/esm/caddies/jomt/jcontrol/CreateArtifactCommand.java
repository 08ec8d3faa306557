// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateArtifactCommand: draws an existing classifier as an artifact.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateArtifactCommand extends CreateClassifierCommand {
}
