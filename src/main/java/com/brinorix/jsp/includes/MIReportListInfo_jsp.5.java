package com.brinorix.jsp.includes;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Renders the fixed labels of a report list info panel. Each method writes one Struts bean:message
 * label to the page output, using a tag handler borrowed from the shared pool.
 */
public final class MIReportListInfo_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * One pool serves every message tag in this class. A handler taken with get must go back
     * through reuse on each normal return path, or the pool keeps handing out new instances.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;

    /**
     * Writes the label for the key below. Returns true only when doEndTag answers SKIP_PAGE, which
     * tells the caller to stop rendering the rest of the page. False means rendering goes on. The
     * same contract holds for every method below.
     */
    private boolean _jspx_meth_bean_005fmessage_005f55(javax.servlet.jsp.PageContext c55_pageContext) throws Throwable {
        c55_pageContext.getOut();
        // The cast is safe because the pool is asked for MessageTag.class. The handler may still
        // carry state from an earlier use, so every attribute this tag relies on is set again
        // before it runs.
        org.apache.struts.taglib.bean.MessageTag c55_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c55_thisTag.setPageContext(c55_pageContext);
        // Null marks this as a top-level tag with no enclosing tag handler. The page context and
        // parent must be set before doStartTag, as the JSP tag lifecycle requires.
        c55_thisTag.setParent(null);
        // The key is resolved against the application's message resources for the current locale.
        // Struts raises a JspException when no message exists for it, and that exception leaves
        // the method before reuse is reached.
        c55_thisTag.setKey("mi.text.private.dashboard");
        // The text is written during doStartTag. Its return value is not checked because this tag
        // has no body to evaluate.
        c55_thisTag.doStartTag();
        // Both branches hand the handler back before returning, so the pool is refilled whether or
        // not the page is cut short.
        if (c55_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c55_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c55_thisTag);
        return false;
    }

    /**
     * Starts the first run of item labels: copy, info, edit metadata, modified, modified by and
     * tags. The wording lives in the message resources, so changing it there changes every method
     * that uses the same key.
     */
    private boolean _jspx_meth_bean_005fmessage_005f56(javax.servlet.jsp.PageContext c56_pageContext) throws Throwable {
        c56_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c56_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c56_thisTag.setPageContext(c56_pageContext);
        c56_thisTag.setParent(null);
        c56_thisTag.setKey("mi.text.copy");
        c56_thisTag.doStartTag();
        if (c56_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c56_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c56_thisTag);
        return false;
    }

    /**
     * The info label appears only in this first run. The later copy/edit-metadata runs go straight
     * from copy to edit metadata.
     */
    private boolean _jspx_meth_bean_005fmessage_005f57(javax.servlet.jsp.PageContext c57_pageContext) throws Throwable {
        c57_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c57_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c57_thisTag.setPageContext(c57_pageContext);
        c57_thisTag.setParent(null);
        c57_thisTag.setKey("mi.text.info");
        c57_thisTag.doStartTag();
        if (c57_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c57_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c57_thisTag);
        return false;
    }

    /**
     * The edit metadata key is also used by the second run, so its text is shared by both.
     */
    private boolean _jspx_meth_bean_005fmessage_005f58(javax.servlet.jsp.PageContext c58_pageContext) throws Throwable {
        c58_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c58_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c58_thisTag.setPageContext(c58_pageContext);
        c58_thisTag.setParent(null);
        c58_thisTag.setKey("mi.text.editmetadata");
        c58_thisTag.doStartTag();
        if (c58_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c58_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c58_thisTag);
        return false;
    }

    /**
     * modified and modifiedby are separate keys. Each one needs its own entry in the message
     * resources.
     */
    private boolean _jspx_meth_bean_005fmessage_005f59(javax.servlet.jsp.PageContext c59_pageContext) throws Throwable {
        c59_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c59_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c59_thisTag.setPageContext(c59_pageContext);
        c59_thisTag.setParent(null);
        c59_thisTag.setKey("mi.text.modified");
        c59_thisTag.doStartTag();
        if (c59_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c59_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c59_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f60(javax.servlet.jsp.PageContext c60_pageContext) throws Throwable {
        c60_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c60_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c60_thisTag.setPageContext(c60_pageContext);
        c60_thisTag.setParent(null);
        c60_thisTag.setKey("mi.text.modifiedby");
        c60_thisTag.doStartTag();
        if (c60_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c60_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c60_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f61(javax.servlet.jsp.PageContext c61_pageContext) throws Throwable {
        c61_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c61_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c61_thisTag.setPageContext(c61_pageContext);
        c61_thisTag.setParent(null);
        c61_thisTag.setKey("mi.text.tags");
        c61_thisTag.doStartTag();
        if (c61_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c61_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c61_thisTag);
        return false;
    }

    /**
     * Draft discussion group label. It is shown next to the section that starts with the active
     * label.
     */
    private boolean _jspx_meth_bean_005fmessage_005f62(javax.servlet.jsp.PageContext c62_pageContext) throws Throwable {
        c62_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c62_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c62_thisTag.setPageContext(c62_pageContext);
        c62_thisTag.setParent(null);
        c62_thisTag.setKey("mi.text.draft.discussiongroup");
        c62_thisTag.doStartTag();
        if (c62_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c62_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c62_thisTag);
        return false;
    }

    /**
     * The active key is used twice, here and for the storyboard block. The two places cannot get
     * different wording without a new key.
     */
    private boolean _jspx_meth_bean_005fmessage_005f63(javax.servlet.jsp.PageContext c63_pageContext) throws Throwable {
        c63_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c63_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c63_thisTag.setPageContext(c63_pageContext);
        c63_thisTag.setParent(null);
        c63_thisTag.setKey("mi.text.active");
        c63_thisTag.doStartTag();
        if (c63_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c63_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c63_thisTag);
        return false;
    }

    /**
     * Starts the second run of item labels: copy, edit metadata, modified, modified by and tags.
     * Unlike the first run, it has no info label.
     */
    private boolean _jspx_meth_bean_005fmessage_005f64(javax.servlet.jsp.PageContext c64_pageContext) throws Throwable {
        c64_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c64_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c64_thisTag.setPageContext(c64_pageContext);
        c64_thisTag.setParent(null);
        c64_thisTag.setKey("mi.text.copy");
        c64_thisTag.doStartTag();
        if (c64_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c64_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c64_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f65(javax.servlet.jsp.PageContext c65_pageContext) throws Throwable {
        c65_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c65_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c65_thisTag.setPageContext(c65_pageContext);
        c65_thisTag.setParent(null);
        c65_thisTag.setKey("mi.text.editmetadata");
        c65_thisTag.doStartTag();
        if (c65_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c65_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c65_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f66(javax.servlet.jsp.PageContext c66_pageContext) throws Throwable {
        c66_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c66_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c66_thisTag.setPageContext(c66_pageContext);
        c66_thisTag.setParent(null);
        c66_thisTag.setKey("mi.text.modified");
        c66_thisTag.doStartTag();
        if (c66_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c66_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c66_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f67(javax.servlet.jsp.PageContext c67_pageContext) throws Throwable {
        c67_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c67_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c67_thisTag.setPageContext(c67_pageContext);
        c67_thisTag.setParent(null);
        c67_thisTag.setKey("mi.text.modifiedby");
        c67_thisTag.doStartTag();
        if (c67_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c67_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c67_thisTag);
        return false;
    }

    /**
     * Ends the second run. The key is the same as in the first run's tags label.
     */
    private boolean _jspx_meth_bean_005fmessage_005f68(javax.servlet.jsp.PageContext c68_pageContext) throws Throwable {
        c68_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c68_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c68_thisTag.setPageContext(c68_pageContext);
        c68_thisTag.setParent(null);
        c68_thisTag.setKey("mi.text.tags");
        c68_thisTag.doStartTag();
        if (c68_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c68_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c68_thisTag);
        return false;
    }

    /**
     * Draft storyboard label, followed by the active label of the storyboard block.
     */
    private boolean _jspx_meth_bean_005fmessage_005f69(javax.servlet.jsp.PageContext c69_pageContext) throws Throwable {
        c69_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c69_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c69_thisTag.setPageContext(c69_pageContext);
        c69_thisTag.setParent(null);
        c69_thisTag.setKey("mi.text.draft.storyboard");
        c69_thisTag.doStartTag();
        if (c69_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c69_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c69_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f70(javax.servlet.jsp.PageContext c70_pageContext) throws Throwable {
        c70_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c70_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c70_thisTag.setPageContext(c70_pageContext);
        c70_thisTag.setParent(null);
        c70_thisTag.setKey("mi.text.active");
        c70_thisTag.doStartTag();
        if (c70_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c70_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c70_thisTag);
        return false;
    }

    /**
     * Corporate and private storyboard labels come in this order. Each is a separate key, unlike
     * the repeated item labels.
     */
    private boolean _jspx_meth_bean_005fmessage_005f71(javax.servlet.jsp.PageContext c71_pageContext) throws Throwable {
        c71_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c71_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c71_thisTag.setPageContext(c71_pageContext);
        c71_thisTag.setParent(null);
        c71_thisTag.setKey("mi.text.corporate.storyboard");
        c71_thisTag.doStartTag();
        if (c71_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c71_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c71_thisTag);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f72(javax.servlet.jsp.PageContext c72_pageContext) throws Throwable {
        c72_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c72_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c72_thisTag.setPageContext(c72_pageContext);
        c72_thisTag.setParent(null);
        c72_thisTag.setKey("mi.text.private.storyboard");
        c72_thisTag.doStartTag();
        if (c72_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c72_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c72_thisTag);
        return false;
    }

    /**
     * Third use of the copy key in this class. All three show the same text because they share one
     * resource entry.
     */
    private boolean _jspx_meth_bean_005fmessage_005f73(javax.servlet.jsp.PageContext c73_pageContext) throws Throwable {
        c73_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c73_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c73_thisTag.setPageContext(c73_pageContext);
        c73_thisTag.setParent(null);
        c73_thisTag.setKey("mi.text.copy");
        c73_thisTag.doStartTag();
        if (c73_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c73_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c73_thisTag);
        return false;
    }
}
