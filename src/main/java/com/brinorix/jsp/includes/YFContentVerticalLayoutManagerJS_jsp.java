/*
 * Serves one fixed JavaScript script that defines the YFContentVerticalLayoutManager constructor.
 * The constructor builds a browser-side layout that places fixed-width item divs in columns, each
 * item going into the shortest column so far. _jspService writes the script in a series of
 * out.write chunks, and the script is only valid JavaScript when all of them are joined in order.
 * The request is never read, so every response body is the same. Any error other than
 * SkipPageException drops the buffered output and goes to the page's error handling, and the page
 * context is released in every case.
 */
package com.brinorix.jsp.includes;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class YFContentVerticalLayoutManagerJS_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static final String cvsId = "$Id: YFContentVerticalLayoutManagerJS.jsp,v 1.6 2013/03/15 01:16:54 devuser Exp $";

  /**
   * Dependency list that getDependants returns; nothing in this class assigns it, so it stays
   * null.
   */
  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Setting the content type before the writer is obtained lets the UTF-8 charset take effect
      // for the script text.
      response.setContentType("text/javascript; charset=UTF-8");
      // Requests a session, an 8192-character buffer and auto-flush; output already flushed when
      // the buffer fills cannot be taken back by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // The results of these three calls are discarded; the script body uses none of them.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The defaults named in this comment block match those applied near the end of the
      // constructor: 10, 10, 300 and 250, with maxColumns falling back to -1.
      out.write("\n\n\n/*\n * This functions creates a layout manager to layout items vertically.\n * Items are expected to have a common fixed width.\n * The repositionItems() function must be called when the containing element's size changes (eg. when the page is resized).\n * Options available include:\n *    element             - the containing element\n *    elementId           - the id of the containing element (either element or elementId must be set)\n *    itemClassName       - the className of item elements within the containing element\n *    animationClassName  - if present, a className to add to items when their transitions should be animated\n *    hoverClassName      - if present, a className to add to items to enable hover styles\n *    repositionCallback  - if present, a callback function that is called whenever any items have been repositioned\n *    verticalSpace       - the vertical space to leave between items in pixels - defaults to 10\n *    horizontalSpace     - the horizontal space to leave between items in pixels - defaults to 10\n");
      // n columns fit when n*itemWidth + (n-1)*horizontalSpace is within the width, so one gap is
      // added to both sides of the division: width 930, itemWidth 300, spacing 10 gives
      // floor(940/310) = 3. A positive maxColumns caps the result and the floor is 1.
      // repositionItems also caps at the item count, so 2 items with 3 available columns use 2.
      out.write(" *    itemWidth           - the width of each item in pixels - defaults to 300\n *    placeholderHeight   - the height to reserve for a placeholder item - defaults to 250\n *    getAvailableWidth   - a callback function that must return the available width to layout the items in\n *    maxColumns          - if present, the max number of columns that can be displayed\n */\n\nfunction YFContentVerticalLayoutManager(options) {\n\n   this.getNumAvailableColumns = function() {\n\n      // determine the number of columns available\n      var availWidth = this.options.getAvailableWidth();\n\n      var numCols = Math.floor((availWidth + this.horizontalSpace) / (this.itemWidth + this.horizontalSpace));\n      if (this.maxColumns > 0 && numCols > this.maxColumns)\n         numCols = this.maxColumns;\n\n      if (numCols < 1) numCols = 1;\n      return numCols;\n\n   },\n\n   this.repositionItems = function(force) {\n\n      var availCols = this.getNumAvailableColumns();\n      var numCols = availCols;\n\n      if (this.items.length < numCols) numCols = this.items.length;\n");
      // Unless force is true, repositionItems returns early when the column count is unchanged, so
      // height changes must go through itemHeightChanged. Each item goes to the shortest column,
      // with ties going to the lower index, and sits verticalSpace below the item before it. For
      // example, two columns with heights 100, 200 and 150 put the third item in column 0 at top
      // 110 and left 0, while column 1 has left 310.
      out.write("      if (numCols < 1) numCols = 1;\n\n      if (numCols == this.numCols && !force)\n         return; // no change\n\n      var colHeights = [];\n      var colCounts = [];\n      var displayedColHeights = [];\n      for (var i = 0; i < numCols; i++) {\n         colHeights[i] = 0;\n         colCounts[i] = 0;\n         displayedColHeights[i] = 0;\n      }\n\n      var colIdx, item;\n      for (var i = 0; i < this.items.length; i++) {\n         item = this.items[i];\n      \n         // get the column with the minimum height\n         colIdx = this.getIndexForMinColValue(colHeights);\n         \n         item.colNum = colIdx;\n         item.colSeq = colCounts[colIdx];\n         colCounts[colIdx]++;\n\n         \n         if (item.colSeq == 0) {\n            item.top = 0;\n            colHeights[colIdx] += item.h;\n         } else {\n            item.top = colHeights[colIdx] + this.verticalSpace;\n            colHeights[colIdx] += item.h + this.verticalSpace;\n         }\n\n         item.left = (colIdx * (this.itemWidth + this.horizontalSpace));\n\n");
      // Placeholders take column space but have no div, so they are not styled and do not raise
      // contentHeight. Three columns of width 300 with spacing 10 give a content width of 920. The
      // new state is stored before contentChanged runs so the callback sees it.
      out.write("         if (!item.placeholder) {\n            item.div.style.top = item.top + 'px';\n            item.div.style.left = item.left + 'px';\n            displayedColHeights[colIdx] = item.top + item.h;\n         }\n\n      }\n\n      // get the content height - i.e. the max displayed column height\n      var contentHeight = 0;\n      for (var i = 0; i < numCols; i++) {\n         if (displayedColHeights[i] > contentHeight)\n            contentHeight = displayedColHeights[i];\n      }\n\n      // get content width\n      var contentWidth = (numCols * this.itemWidth) + ((numCols - 1) * this.horizontalSpace);\n\n      this.numCols = numCols;\n      this.availCols = availCols;\n      this.contentHeight = contentHeight;\n      this.contentWidth = contentWidth;\n\n      this.contentChanged();\n\n   };\n   \n   this.getContentHeight = function() {\n      return this.contentHeight;\n   };\n\n   this.getContentWidth = function() {\n      return this.contentWidth;\n   };\n\n   this.getIndexForMinColValue = function(arr) {\n\n      if (arr.length == 0)\n         return -1;\n");
      // getIndexForMinColValue uses strict less-than, so equal heights keep the first index. It
      // returns -1 for an empty array, which repositionItems never passes because it always builds
      // at least one column. sortItems first resets every item's colNum and colSeq to -1.
      out.write("\n      var minValue = arr[0];\n      var minIdx = 0;\n      for (var i = 1; i < arr.length; i++) {\n         if (arr[i] < minValue) {\n            minValue = arr[i];\n            minIdx = i;\n         }\n      }\n      return minIdx;\n   \n   };\n\n   this.getItemsInCol = function(colNum) {\n\n      // get items in the same column\n      var colItems = [];\n      for (var i = 0; i < this.items.length; i++) {\n         if (this.items[i].colNum == colNum) {\n            colItems.push(this.items[i]);\n         }\n      }\n\n      // sort by colSeq\n      colItems.sort(function(i1, i2) { return i1.colSeq - i2.colSeq; });\n      \n      return colItems;\n\n   };\n   \n   /* Re-sorts items based on the passed array. */\n   this.sortItems = function(ids) {\n\n      var allItems = {};\n      var item;\n      for (var i = 0; i < this.items.length; i++) {\n         item = this.items[i];\n         allItems[item.id] = item;\n         item.colNum = -1;\n         item.colSeq = -1;\n      }\n      \n      var newItemArr = [];\n      var allIds = {};\n      for (var i = 0; i < ids.length; i++) {\n");
      // An id with no matching item becomes a placeholder sized placeholderHeight by itemWidth.
      // Divs of existing items not listed in ids are removed from the container. The forced
      // reposition applies the new order even when the column count stays the same. A repeated id
      // places the same item object in the list twice.
      out.write("         item = allItems[ids[i]];\n         if (!item) {\n            // create a placeholder item\n            item = {\n               id: ids[i],\n               placeholder: true,\n               colNum: -1,\n               colSeq: -1,\n               h: this.placeholderHeight,\n               w: this.itemWidth\n            };\n         }\n         newItemArr.push(item);\n         allIds[ids[i]] = ids[i];\n      }\n      \n      // find any items that are no longer displayed and remove them\n      for (var i = 0; i < this.items.length; i++) {\n         item = this.items[i];\n         if (!allIds[item.id] && !item.placeholder) {\n            this.container.removeChild(item.div);\n         }\n      }\n\n      this.items = newItemArr;\n      this.repositionItems(true);\n      \n   };\n   \n   /* Returns the placeholder item that is highest on the screen. */\n   this.getTopPlaceholderItem = function() {\n   \n      var itemIdx = -1;\n      var topPos = -1;\n      for (var i = 0; i < this.items.length; i++) {\n         if (!this.items[i].placeholder) continue;\n");
      // getTopPlaceholderItem returns the placeholder with the smallest top, keeping the earlier
      // one on ties, or null when there is none. updateItemsTopPos moves only the items in one
      // column whose colSeq is at least startColumnSeq.
      out.write("         if (topPos < 0 || this.items[i].top < topPos) {\n            itemIdx = i;\n            topPos = this.items[i].top;\n         }\n      }\n\n      if (itemIdx < 0) {\n         return null;\n      } else {\n         return this.items[itemIdx];\n      }\n\n   };\n\n   /* Utility function that changes the y position of items in a column by a specified amount.\n    * Resizes the container div if necessary.\n    */\n   this.updateItemsTopPos = function(columnIndex, startColumnSeq, topdiff, animate) {\n\n      if (topdiff == 0) return; // nothing to do\n\n      // get items in the same column\n      var colItems = this.getItemsInCol(columnIndex);\n\n      var height = 0;\n      var item, reanimate;\n      var mgr = this;\n      var createReanimateFunction = function(item) {\n         return function() {\n            mgr.reanimate(item.id);\n         }\n      };\n      \n      for (var i = 0; i < colItems.length; i++) {\n         item = colItems[i];\n\n         if (item.colSeq >= startColumnSeq) {\n\n            reanimate = false;\n            if (!animate && this.options.animationClassName) {\n");
      // When animate is falsy and an animation class is configured, the class is removed before
      // the move so the jump is not animated. reanimate adds it back on a zero-delay timer.
      // recalculateContentDimensions takes, for each column, the bottom of the last
      // non-placeholder item in colSeq order, so trailing placeholders add no height.
      out.write("               reanimate = hasClassName(item.div, this.options.animationClassName);\n               if (reanimate) {\n                  removeClassName(item.div, this.options.animationClassName);\n               }\n            }\n            item.top += topdiff;\n\n            if (!item.placeholder) {\n               item.div.style.top = item.top + 'px';\n            }\n            if (reanimate) {\n               setTimeout(createReanimateFunction(item), 0);\n            }\n\n         }\n\n         height += item.h + this.verticalSpace;\n\n      }\n\n      this.recalculateContentDimensions();\n      this.contentChanged();\n\n   };\n\n   this.recalculateContentDimensions = function() {\n      var maxHeight = 0;\n      var arr, h, item;\n      for (var i = 0; i < this.numCols; i++) {\n         arr = this.getItemsInCol(i);\n         if (arr.length == 0) continue;\n         \n         // find the last non-placeholder item\n         item = null;\n         for (var j = arr.length - 1; j >= 0; j--) {\n            if (arr[j].placeholder) continue;\n            item = arr[j];\n");
      // contentChanged writes both dimensions to the container in pixels, then passes numCols,
      // availCols and the content size to repositionCallback when one is set.
      out.write("            break;\n         }\n         if (item == null) continue;\n         \n         h = item.top + item.h;\n         if (h > maxHeight) maxHeight = h;\n      }\n      this.contentHeight = maxHeight;\n      this.contentWidth = (this.numCols * this.itemWidth) + ((this.numCols - 1) * this.horizontalSpace);\n   };\n\n   this.reanimate = function(id) {\n      var item = this.getItem(id);\n      if (item && this.options.animationClassName) {\n         addClassName(item.div, this.options.animationClassName);\n      }\n   };\n\n   this.contentChanged = function() {\n      this.container.style.height = this.contentHeight + 'px';\n      this.container.style.width = this.contentWidth + 'px';\n      if (this.options.repositionCallback) {\n         this.options.repositionCallback({\n            numColumns: this.numCols,\n            availableColumns: this.availCols,\n            contentHeight: this.contentHeight,\n            contentWidth: this.contentWidth\n         });\n      }\n   };\n   \n   /* Called when an item's height has changed */\n   this.itemHeightChanged = function(id) {\n");
      // itemHeightChanged measures offsetHeight again. If an item at colSeq 1 grows by 40, the
      // items from colSeq 2 onward move down by 40. No animate argument is passed, so the move
      // skips animation. getItem uses strict equality, so a numeric id never matches a string id.
      // The options are copied one level deep, key by key.
      out.write("\n      var item = this.getItem(id);\n      if (!item) return;\n\n      var newHeight = item.div.offsetHeight;\n      var hdiff = newHeight - item.h;\n      if (hdiff == 0) return;\n\n      item.h = newHeight;\n\n      // update top position of items in the same column below this one\n      this.updateItemsTopPos(item.colNum, item.colSeq + 1, hdiff);\n\n   };\n   \n   this.getItem = function(id) {\n      for (var i = 0; i < this.items.length; i++) {\n         if (this.items[i].id === id) return this.items[i];\n      }\n      return null;\n   };\n   \n   this.getItems = function() {\n      return this.items;\n   };\n   \n   this.getNumNonPlaceholderItems = function() {\n      var count = 0;\n      for (var i = 0; i < this.items.length; i++) {\n         if (!this.items[i].placeholder)\n            count++;\n      }\n      return count;\n   };\n\n   this.availCols = 0;\n   this.numCols = 0;\n   this.contentHeight = 0;\n   this.contentWidth = 0;\n   \n   this.options = {};\n   for (var key in options) {\n      this.options[key] = options[key];\n   }\n\n   this.verticalSpace = this.options.verticalSpace || 10;\n");
      // The defaults use ||, so a spacing, width or height option of 0 falls back to the default.
      // The container is read from the caller's options, not from the copy. If no container is
      // found, the constructor alerts and returns with items unset. Each div is measured only once
      // here. The first repositionItems call has no force, but numCols starts at 0 and the
      // computed count is at least 1, so the layout always runs.
      out.write("   this.horizontalSpace = this.options.horizontalSpace || 10;\n   this.itemWidth = this.options.itemWidth || 300;\n   this.placeholderHeight = this.options.placeholderHeight || 250;\n   this.maxColumns = this.options.maxColumns || -1;\n\n   // get container\n   this.container = options.element || getObj(options.elementId);\n   if (!this.container) {\n      alert('Container element not found');\n      return;\n   }\n\n   // get items\n   this.items = [];\n   var arr = getDescendants(this.container, 'div', this.options.itemClassName);\n\n   var item;\n   for (var i = 0; i < arr.length; i++) {\n      item = {\n         div: arr[i],\n         id: arr[i].id,\n         colNum: -1,\n         colSeq: -1,\n         h: arr[i].offsetHeight,\n         w: arr[i].offsetWidth\n      };\n      this.items.push(item);\n   }\n\n   this.repositionItems();\n\n   // add transition and hover classes\n   for (var i = 0; i < this.items.length; i++) {\n      if (this.options.animationClassName) {\n         addClassName(this.items[i].div, this.options.animationClassName);\n");
      // The animation and hover classes are added only after the first layout, so initial
      // placement happens before either class is present.
      out.write("      }\n      if (this.options.hoverClassName) {\n         addClassName(this.items[i].div, this.options.hoverClassName);\n      }\n   }\n\n}      \n\n");
    } catch (Throwable t) {
      // SkipPageException signals a deliberate end of page output and is not handled as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops the unsent part of the script so the error output does not follow a partial
        // script.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs in finally so the page context is released even after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
