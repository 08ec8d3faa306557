/*
 * Read-only adapter that exposes a jmodel Hyperlink through IHyperlink. The is-methods compare the
 * stored type string with "file", "url" or "model", and the other getters pass values straight
 * through.
 */
package unnamed;

import JP.co.esm.caddies.jomt.jmodel.Hyperlink;

import com.change_vision.jude.api.inf.model.IHyperlink;

public class HyperlinkImpl implements IHyperlink {
	
	private Hyperlink hyperlink = null;

	/**
	 * HyperlinkImplの作成
	 * @param hyperlink
	 */
	public HyperlinkImpl(final Hyperlink hyperlink) {
		this.hyperlink = hyperlink;
	}

	public boolean isFile() {
		// The comparison is exact and case-sensitive, so at most one of isFile, isURL and isModel
		// is true.
		if (hyperlink.getType().equals("file")) {
			return true;
		}
		return false;
	}

	public boolean isURL() {
		if (hyperlink.getType().equals("url")) {
			return true;
		}
		return false;
	}

	public boolean isModel() {
		if (hyperlink.getType().equals("model")) {
			return true;
		}
		return false;
	}

	public String getName() {
		return hyperlink.getName();
	}
	
	public String getPath() {
		return hyperlink.getPath();
	}

	public String getComment() {
		return hyperlink.getComment();
	}
	
	public Hyperlink getHyperlink() {
		return hyperlink;
	}
}
