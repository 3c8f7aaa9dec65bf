/*
 * Serves a static JavaScript file that defines the constructor YFContentHorizontalLayoutManager
 * and reads nothing from the request. The script places fixed-width item divs in columns, filling
 * each column down to the container's height before starting the next one to the right.
 * Construction copies the options, finds the container and its item divs, and runs repositionItems
 * once. Later callers reorder items with sortItems, report size changes through
 * itemContentChanged, or add items and reposition themselves. The page context lifecycle and error
 * handling match the other include.
 */
package com.brinorix.jsp.includes;

import java.io.IOException;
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

public final class YFContentHorizontalLayoutManagerJS_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static final String cvsId = "$Id: YFContentHorizontalLayoutManagerJS.jsp,v 1.7 2013/05/02 06:49:31 devuser Exp $";
    private static List dependants;

    public Object getDependants() {
        return dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // A JavaScript content type lets the response be loaded through a script tag.
            response.setContentType("text/javascript; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\n\n\n/*\n * This functions creates a layout manager to layout items horizontally.\n * Items are expected to have a common fixed width.\n * The repositionItems() function must be called when the containing element's size changes (eg. when the page is resized).\n * Options available include:\n *    element             - the containing element\n *    elementId           - the id of the containing element (either element or elementId must be set)\n *    itemClassName       - the className of item elements within the containing element\n *    animationClassName  - if present, a className to add to items when their transitions should be animated\n *    hoverClassName      - if present, a className to add to items to enable hover styles\n *    repositionCallback  - if present, a callback function that is called whenever any items have been repositioned\n *    verticalSpace       - the vertical space to leave between items in pixels - defaults to 10\n *    horizontalSpace     - the horizontal space to leave between items in pixels - defaults to 10\n");

      // repositionItems walks the items in array order and starts a new column only when an item
      // is taller than the space left and the column already holds an item. An item taller than
      // the container therefore still sits alone at the top of its own column. For example, with a
      // container height of 600, heights of 250 each and the default spacing, the tops are 0 and
      // 260, and the third item (80 pixels left) moves to column 1 at left 310.
      out.write(" *    itemWidth           - the width of each item in pixels - defaults to 300\n *    placeholderHeight   - the height to reserve for a placeholder item - defaults to 250\n */\n\nfunction YFContentHorizontalLayoutManager(options) {\n\n   this.repositionItems = function(secondPass) {\n\n      var ch = this.container.offsetHeight;\n\n      var item, av, h;\n      var top = 0;\n      var colNum = 0;\n      var colSeq = 0;\n      var contentHeight = 0;\n\n      for (var i = 0; i < this.items.length; i++) {\n         item = this.items[i];\n\n         // does the item fit vertically in the current column?\n         av = ch - top;\n\n         h = item.h;\n         if (h > av && colSeq > 0) {\n            // move to the next column\n            top = 0;\n            colNum++;\n            colSeq = 0;\n         }\n\n         item.colNum = colNum;\n         item.colSeq = colSeq;\n\n         item.top = top;\n         item.left = colNum * (this.itemWidth + this.horizontalSpace);\n\n         if (!item.placeholder) {\n            item.div.style.top = item.top + 'px';\n");

      // contentHeight is the largest item bottom, and every item div is capped at the container
      // height and has horizontal overflow hidden once it reaches that height. The width is the
      // column widths plus the gaps between them, so two columns give 2*300+10=610.
      out.write("            item.div.style.left = item.left + 'px';\n         }\n\n         if (contentHeight < (top + h)) {\n            contentHeight = top + h;\n         }\n\n         top += this.verticalSpace + h;\n         colSeq++;\n\n         if (item.div) {\n            item.div.style.maxHeight = ch + 'px';\n            if (item.h >= ch) {\n               item.div.style.overflowX = \"hidden\";\n            } else {\n               // Force repaint if overflowX was previously set to accomodate Chrome...\n               var forceRepaint = !!item.div.style.overflowX;\n               item.div.style.overflowX = \"\";\n               if (forceRepaint) {\n                  forceBrowserRepaintForElement(item.div);\n               }\n            }\n         }\n      }\n\n      var numCols = colNum + 1;\n      var contentWidth = ((colNum + 1) * this.itemWidth) + (colNum * this.horizontalSpace);\n      \n      this.numCols = numCols;\n      this.contentWidth = contentWidth;\n      this.contentHeight = contentHeight;\n\n      /* It's possible that repositioning the items will cause the horizontal scrollbar to be shown or hidden.\n");

      // When the container height changes during layout, for example because a scrollbar appears
      // or disappears, the layout runs once more with secondPass true; that flag stops further
      // recursion and runs contentChanged only from the first call, after the second pass.
      // getItemsInCol returns one column's items ordered by colSeq.
      out.write("       * In this case we need to reposition the items again just in case some of them no longer fit in their current position.\n       */\n      if (ch != this.container.offsetHeight && secondPass !== true) {\n         this.repositionItems(true);\n      }\n\n      if (secondPass !== true) {\n         this.contentChanged();\n      }\n\n   };\n   \n   this.getContentHeight = function() {\n      return this.contentHeight;\n   };\n\n   this.getContentWidth = function() {\n      return this.contentWidth;\n   };\n\n   this.getItemsInCol = function(colNum) {\n\n      // get items in the same column\n      var colItems = [];\n      for (var i = 0; i < this.items.length; i++) {\n         if (this.items[i].colNum === colNum) {\n            colItems.push(this.items[i]);\n         }\n      }\n\n      // sort by colSeq\n      colItems.sort(function(i1, i2) { return i1.colSeq - i2.colSeq; });\n      \n      return colItems;\n\n   };\n   \n   /* Re-sorts items based on the passed array. */\n   this.sortItems = function(ids) {\n\n      var allItems = {};\n      var item;\n");

      // sortItems resets every position to -1 and rebuilds the array in the order of ids. An
      // unknown id becomes a placeholder with no div, placeholderHeight and itemWidth. Real items
      // whose id is missing from ids have their divs removed from the container before the layout
      // reruns.
      out.write("      for (var i = 0; i < this.items.length; i++) {\n         item = this.items[i];\n         allItems[item.id] = item;\n         item.colNum = -1;\n         item.colSeq = -1;\n      }\n      \n      var newItemArr = [];\n      var allIds = {};\n      for (var i = 0; i < ids.length; i++) {\n         item = allItems[ids[i]];\n         if (!item) {\n            // create a placeholder item\n            item = {\n               id: ids[i],\n               placeholder: true,\n               colNum: -1,\n               colSeq: -1,\n               h: this.placeholderHeight,\n               w: this.itemWidth\n            };\n         }\n         newItemArr.push(item);\n         allIds[ids[i]] = ids[i];\n      }\n      \n      // find any items that are no longer displayed and remove them\n      for (var i = 0; i < this.items.length; i++) {\n         item = this.items[i];\n         if (!allIds[item.id] && !item.placeholder) {\n            this.container.removeChild(item.div);\n         }\n      }\n\n      this.items = newItemArr;\n      this.repositionItems();\n");

      // getFirstPlaceholderItem returns the placeholder in the lowest column, breaking ties by the
      // lowest colSeq, or null when there is none. getLastItem takes the highest column and then
      // the highest colSeq, and returns null on an empty list.
      out.write("      \n   };\n\n   /* Returns the first placeholder item. */\n   this.getFirstPlaceholderItem = function() {\n   \n      var itemIdx = -1;\n      var colNum = -1;\n      var colSeq = -1;\n      for (var i = 0; i < this.items.length; i++) {\n         if (!this.items[i].placeholder) continue;\n         if (colNum < 0 || this.items[i].colNum < colNum || (this.items[i].colNum == colNum && this.items[i].colSeq < colSeq)) {\n            itemIdx = i;\n            colNum = this.items[i].colNum;\n            colSeq = this.items[i].colSeq;\n         }\n      }\n\n      if (itemIdx < 0) {\n         return null;\n      } else {\n         return this.items[itemIdx];\n      }\n\n   };\n   \n   /* Returns the last item in the last column. */\n   this.getLastItem = function() {\n\n      var itemIdx = -1;\n      var colNum = -1;\n      var colSeq = -1;\n      for (var i = 0; i < this.items.length; i++) {\n         if (colNum < 0 || this.items[i].colNum > colNum || (this.items[i].colNum == colNum && this.items[i].colSeq > colSeq)) {\n            itemIdx = i;\n            colNum = this.items[i].colNum;\n");

      // reanimate touches only non-placeholder items, and only when an animation class was
      // configured. contentChanged sets the container width and passes the column count and sizes
      // to the callback. itemContentChanged measures offsetWidth and scrollHeight, and returns
      // without a relayout when both are unchanged or the id is unknown.
      out.write("            colSeq = this.items[i].colSeq;\n         }\n      }\n\n      if (itemIdx < 0) {\n         return null;\n      } else {\n         return this.items[itemIdx];\n      }\n\n   };\n\n   this.reanimate = function(id) {\n      var item = this.getItem(id);\n      if (item && !item.placeholder && this.options.animationClassName) {\n         addClassName(item.div, this.options.animationClassName);\n      }\n   };\n\n   this.contentChanged = function() {\n      this.container.style.width = this.contentWidth + 'px';\n      if (this.options.repositionCallback) {\n         this.options.repositionCallback({\n            numColumns: this.numCols,\n            contentHeight: this.contentHeight,\n            contentWidth: this.contentWidth\n         });\n      }\n   };\n   \n   /* Called when an item's content has changed, possibly resulting in a change in height or width */\n   this.itemContentChanged = function(id) {\n\n      var item = this.getItem(id);\n      if (!item) return;\n\n      var newWidth = item.div.offsetWidth;\n      var newHeight = item.div.scrollHeight;\n");

      // addItem only appends and applies classes; it does not lay the item out, so callers must
      // call repositionItems afterwards. The options are copied key by key, one level deep.
      out.write("\n      if (newWidth == item.w && newHeight == item.h) return;\n\n      item.h = newHeight;\n      item.w = newWidth;\n      this.repositionItems();\n\n   };\n\n   this.getItem = function(id) {\n      for (var i = 0; i < this.items.length; i++) {\n         if (this.items[i].id === id) return this.items[i];\n      }\n      return null;\n   };\n   \n   this.getItems = function() {\n      return this.items;\n   };\n   \n   this.getNumNonPlaceholderItems = function() {\n      var count = 0;\n      for (var i = 0; i < this.items.length; i++) {\n         if (!this.items[i].placeholder)\n            count++;\n      }\n      return count;\n   };\n\n   this.addItem = function(item, animate) {\n      this.items.push(item);\n      if (animate) {\n         this.reanimate(item.id);\n      }\n      if (this.options.hoverClassName) {\n         addClassName(item.div, this.options.hoverClassName);\n      }\n   };\n\n   this.numCols = 0;\n   this.contentHeight = 0;\n   this.contentWidth = 0;\n   \n   this.options = {};\n   for (var key in options) {\n      this.options[key] = options[key];\n");

      // Because the defaults use ||, a spacing, width or height of 0 falls back to its default.
      // When neither element nor elementId yields a container, the constructor alerts and returns
      // before items is set. Item sizes come from each div's scrollHeight and offsetWidth.
      out.write("   }\n\n   this.verticalSpace = this.options.verticalSpace || 10;\n   this.horizontalSpace = this.options.horizontalSpace || 10;\n   this.itemWidth = this.options.itemWidth || 300;\n   this.placeholderHeight = this.options.placeholderHeight || 250;\n\n   // get container\n   this.container = options.element || getObj(options.elementId);\n   if (!this.container) {\n      alert('Container element not found');\n      return;\n   }\n\n   // get items\n   this.items = [];\n   var arr = getDescendants(this.container, 'div', this.options.itemClassName);\n\n   var item;\n   for (var i = 0; i < arr.length; i++) {\n      item = {\n         div: arr[i],\n         id: arr[i].id,\n         colNum: -1,\n         colSeq: -1,\n         h: arr[i].scrollHeight,\n         w: arr[i].offsetWidth\n      };\n      this.items.push(item);\n   }\n\n   this.repositionItems();\n\n   // add transition and hover classes\n   for (var i = 0; i < this.items.length; i++) {\n      if (this.options.animationClassName) {\n         addClassName(this.items[i].div, this.options.animationClassName);\n");

      // The animation and hover classes are added only after the first placement, so the animation
      // class is absent while that placement happens.
      out.write("      }\n      if (this.options.hoverClassName) {\n         addClassName(this.items[i].div, this.options.hoverClassName);\n      }\n   }\n\n}      \n\n");

    } catch (Throwable t) {
      // A SkipPageException is left alone; any other error discards buffered script text before
      // the page context handles it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releasing runs on every path once the factory exists.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
