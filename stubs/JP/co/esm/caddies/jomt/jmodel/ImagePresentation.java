// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ImagePresentation: a picture; the image is an unnamed.ImageResource or an ImageIcon.
package JP.co.esm.caddies.jomt.jmodel;

public class ImagePresentation extends RectPresentation implements IImagePresentation {

    private Object image;

    public Object getImage() { return image; }

    public void setImage(Object image) { this.image = image; }
}
