/*
 * Renders an HTML fragment that tells the session's user whether they are subscribed to comments
 * on the current storyboard or report, and offers a matching subscribe or unsubscribe button.
 * _jspService reads the MIForm from the session, chooses a storyboard id or a report id from the
 * form's comment type, and looks that id up in the form's comment subscription map. It then writes
 * a heading, one of four messages and one of two buttons. Each of these comes from a private
 * helper that borrows a tag handler from a pool built in _jspInit and released in _jspDestroy. A
 * helper returns true when its tag asks to skip the page, and _jspService then returns at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class CollaborationSubscribe_jsp extends HttpJspBase implements JspSourceDependent {
    private static List dependants;
    /**
     * Shared by the five message helpers; each borrows one MessageTag and hands it back before
     * returning.
     */
    private TagHandlerPool messageKeyPool;
    /**
     * Used only by unsubscribeButton.
     */
    private TagHandlerPool redHighlightButtonPool;
    /**
     * Used only by subscribeButton.
     */
    private TagHandlerPool highlightButtonPool;

    public Object getDependants() {
        return dependants;
    }

    /**
     * Must run before _jspService, because every helper calls get on these pools.
     */
    public void _jspInit() {
        messageKeyPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        redHighlightButtonPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        highlightButtonPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    }

    /**
     * Releases the handlers held by all three pools, so it must be the last call on this instance.
     */
    public void _jspDestroy() {
        messageKeyPool.release();
        redHighlightButtonPool.release();
        highlightButtonPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter bufferedOut = null;
        PageContext jspPageContext = null;
        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html; charset=UTF-8" );
            // Enables the session, so getSession below returns it. Sets an 8192-character buffer
            // with autoflush, whose unsent content the catch block can discard.
            pageContext = factory.getPageContext( this, request, response, null, true, 8192, true );
            jspPageContext = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's writer so the catch block can clear it even if out has been
            // reassigned.
            bufferedOut = out;

            out.write( "\n\n\n\n\n\n\n" );

		// Determine if the user has specifically subscribed for this report/storyboard comments
		MIForm form = (MIForm)session.getAttribute( "MIForm" );
		// The literal comes first, so a null comment type yields false and the page falls back to
		// the report path.
		boolean storyboard = "SLIDE".equals( form.getCommentType() );
		Integer id = null;
		// Storyboard comments are keyed by the storyboard id, and all other comments by the report
		// header's report id.
		if ( storyboard )
			id = form.getSso().getStoryboardId();
		else
			id = form.getRwb().getReportHeader().getReportId();
		
		// Subscribed only when the map holds a non-null entry for the id. For example, if the id
		// is absent, get returns null and commentSubscription becomes false; an id mapped to null
		// counts the same way.
		boolean commentSubscription = true;
		PersonFavouriteBean pfb = (PersonFavouriteBean)form.getCommentSubscribeMap().get( id );
		if ( pfb == null )
			commentSubscription = false;
		
		// Opens the container and writes an "x" close control that calls
		// CollaborationToolbar.toggleSubscriptionComment.
		out.write( "\n\n\t<div id=\"subscriptionCommentContentDiv\" class=\"subscribe-comment-content-div\">\n\t\t<div id=\"threadCloseDicussion\" class=\"collaboration-thread-close-discussion\" onclick=\"javascript:CollaborationToolbar.toggleSubscriptionComment();\">x</div>      \t\n\t\t<div class=\"subscribe-comment-heading\">" );
        // An early return here still runs the finally block, which releases the page context;
        // nothing after this point is written.
        if( messageSubscribeHeading( jspPageContext ) ) return; // Message

        out.write( "</div>\n\t\t\t\n\t\t" );
// When subscribed, show a "currently subscribed" message and the unsubscribe button. Otherwise
// show a "not subscribed" message and the subscribe button.
if ( commentSubscription ) 
		{
		out.write( "\n\t\t\t\n\t\t\t" );
// Picks the storyboard wording or the report wording for the same subscription state.
if ( storyboard ) { 
				out.write( "\n\t\t\t\t<div class=\"subscribe-comment-text\">" );
        if( messageStoryboardSubscribed( jspPageContext ) ) return; // Message

				out.write( "</div>\n\t\t\t" );
} else { 
				out.write( "\n\t\t\t\t<div class=\"subscribe-comment-text\">" );
        if( messageSubscribed( jspPageContext ) ) return; // Message

				out.write( "</div>\n\t\t\t" );
} 
			out.write( "\n\n\t\t\t<div style=\"float:right;\">" );
        if( unsubscribeButton( jspPageContext ) ) return; // HighlightButton
                   

			out.write( "</div>\n\t\t\t\t\n\t\t" );
} else {
			out.write( "\n\t\t\t\n\t\t\t" );
if ( storyboard ) { 
				out.write( "\n\t\t\t\t<div class=\"subscribe-comment-text\">" );
        if( messageStoryboardNotSubscribed( jspPageContext ) ) return; // Message

				out.write( "</div>\n\t\t\t" );
} else { 
				out.write( "\n\t\t\t\t<div class=\"subscribe-comment-text\">" );
        if( messageNotSubscribed( jspPageContext ) ) return; // Message

				out.write( "</div>\n\t\t\t" );
} 
			out.write( "\n\n\t\t\t<div style=\"float:right;\">" );
        if( subscribeButton( jspPageContext ) ) return; // HighlightButton

			out.write( "</div>\n\t\t\t\t\n\t\t" );
} 
		// Closes the container div opened before the heading.
		out.write( "\n\t</div>" );
    } catch( Throwable t ) {
            // SkipPageException means output was stopped on purpose, so it gets no error handling;
            // finally still releases the context.
            if( t instanceof SkipPageException ) return;
            out = bufferedOut;
            // Discards buffered, unsent fragment output so it is not mixed with the error output;
            // a buffer size of zero means nothing is held to clear.
            if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
            // Hands every other throwable to the page context's error handling.
            if( jspPageContext != null ) jspPageContext.handlePageException( t );
    } finally {
            // Runs on every path, including the early returns from helpers.
            if( factory != null ) factory.releasePageContext( jspPageContext );
    }
    }

    /**
     * Prints the heading message for key "mi.text.subscribecom". The handler has no parent tag and
     * runs doStartTag then doEndTag. The method returns true only when doEndTag returns SKIP_PAGE.
     */
    private boolean messageSubscribeHeading(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        MessageTag messageTag = (MessageTag)messageKeyPool.get( MessageTag.class );
        messageTag.setPageContext( jspPageContext );
        messageTag.setParent( null );
        messageTag.setKey( "mi.text.subscribecom" );
        messageTag.doStartTag();
        // reuse is called on both branches, so the handler goes back to the pool whichever value
        // is returned.
        if( messageTag.doEndTag() == Tag.SKIP_PAGE ) {
            messageKeyPool.reuse( messageTag );
            return true;
        }
        messageKeyPool.reuse( messageTag );
        return false;
    }

    /**
     * Same pattern as messageSubscribeHeading, with the storyboard "currently subscribed" key.
     */
    private boolean messageStoryboardSubscribed(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        MessageTag messageTag = (MessageTag)messageKeyPool.get( MessageTag.class );
        messageTag.setPageContext( jspPageContext );
        messageTag.setParent( null );
        messageTag.setKey( "mi.text.currently.subscribed.comments.storyboard" );
        messageTag.doStartTag();
        if( messageTag.doEndTag() == Tag.SKIP_PAGE ) {
            messageKeyPool.reuse( messageTag );
            return true;
        }
        messageKeyPool.reuse( messageTag );
        return false;
    }

    /**
     * Same pattern, with the report "currently subscribed" key.
     */
    private boolean messageSubscribed(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        MessageTag messageTag = (MessageTag)messageKeyPool.get( MessageTag.class );
        messageTag.setPageContext( jspPageContext );
        messageTag.setParent( null );
        messageTag.setKey( "mi.text.currently.subscribed.comments" );
        messageTag.doStartTag();
        if( messageTag.doEndTag() == Tag.SKIP_PAGE ) {
            messageKeyPool.reuse( messageTag );
            return true;
        }
        messageKeyPool.reuse( messageTag );
        return false;
    }

    /**
     * Renders the button with element id "unsubscribeComments", whose click calls
     * CollaborationToolbar.unsubscribeToComments. It returns true on SKIP_PAGE, like the message
     * helpers.
     */
    private boolean unsubscribeButton(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        ButtonTag buttonTag = (ButtonTag)redHighlightButtonPool.get( ButtonTag.class );
        buttonTag.setPageContext( jspPageContext );
        buttonTag.setParent( null );
        buttonTag.setKey( "mi.text.unsubscribe" );
        buttonTag.setStyleId( "unsubscribeComments" );
        buttonTag.setOnclick( "javascript:CollaborationToolbar.unsubscribeToComments()" );
        // Only this button sets red highlight; subscribeButton sets the plain highlight instead,
        // and each button uses its own pool.
        buttonTag.setRedHighlight( true );
        buttonTag.doStartTag();
        if( buttonTag.doEndTag() == Tag.SKIP_PAGE ) {
            redHighlightButtonPool.reuse( buttonTag );
            return true;
        }
        redHighlightButtonPool.reuse( buttonTag );
        return false;
    }

    /**
     * Same pattern, with the storyboard "not subscribed" key.
     */
    private boolean messageStoryboardNotSubscribed(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        MessageTag messageTag = (MessageTag)messageKeyPool.get( MessageTag.class );
        messageTag.setPageContext( jspPageContext );
        messageTag.setParent( null );
        messageTag.setKey( "mi.text.not.currently.comments.subscribed.storyboard" );
        messageTag.doStartTag();
        if( messageTag.doEndTag() == Tag.SKIP_PAGE ) {
            messageKeyPool.reuse( messageTag );
            return true;
        }
        messageKeyPool.reuse( messageTag );
        return false;
    }

    /**
     * Same pattern, with the report "not subscribed" key.
     */
    private boolean messageNotSubscribed(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        MessageTag messageTag = (MessageTag)messageKeyPool.get( MessageTag.class );
        messageTag.setPageContext( jspPageContext );
        messageTag.setParent( null );
        messageTag.setKey( "mi.text.not.currently.comments.subscribed" );
        messageTag.doStartTag();
        if( messageTag.doEndTag() == Tag.SKIP_PAGE ) {
            messageKeyPool.reuse( messageTag );
            return true;
        }
        messageKeyPool.reuse( messageTag );
        return false;
    }

    /**
     * Renders the button with element id "subscribeComments", whose click calls
     * CollaborationToolbar.subscribeToComments. Its handler comes from and returns to
     * highlightButtonPool.
     */
    private boolean subscribeButton(PageContext jspPageContext) throws Throwable {
        jspPageContext.getOut();
        ButtonTag buttonTag = (ButtonTag)highlightButtonPool.get( ButtonTag.class );
        buttonTag.setPageContext( jspPageContext );
        buttonTag.setParent( null );
        buttonTag.setKey( "mi.text.subscribe" );
        buttonTag.setStyleId( "subscribeComments" );
        buttonTag.setOnclick( "javascript:CollaborationToolbar.subscribeToComments()" );
        buttonTag.setHighlight( true );
        buttonTag.doStartTag();
        if( buttonTag.doEndTag() == Tag.SKIP_PAGE ) {
            highlightButtonPool.reuse( buttonTag );
            return true;
        }
        highlightButtonPool.reuse( buttonTag );
        return false;
    }

}
