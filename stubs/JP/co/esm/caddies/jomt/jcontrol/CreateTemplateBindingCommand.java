// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateTemplateBindingCommand: draws an existing template binding.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateTemplateBindingCommand extends CreateRelationCommand {
}
