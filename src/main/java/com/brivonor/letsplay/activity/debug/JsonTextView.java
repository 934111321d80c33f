/*
 * Renders a JSON object or array as indented, coloured text in which each container's opener can
 * be tapped to collapse or expand it. setJson builds a Tree of Nodes from the input, with
 * parseObject and parseArray recursing into each other. refresh then turns the tree into one
 * CharSequence through traverse. Each opener carries a ClickableSpan that flips its node's
 * isHidden and calls refresh, so the tree field is state shared between a tap and the next render.
 * The LinkMovementMethod set by every constructor is what routes taps to those spans.
 */
package com.brivonor.letsplay.activity.debug;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonTextView extends AppCompatTextView {
  private final int valueColor = Utils.getColor(R.color.crusta);
  private final int keyColor = Utils.getColor(R.color.scooter);
  private final int objectColor = Utils.getColor(R.color.carnation);
  /**
   * Kept so a tapped span can change one node and refresh can redraw from the same tree; it stays
   * null until setJson gets non-null input.
   */
  private Tree tree;

  public JsonTextView(Context context) {
    super(context);
    init();
  }

  public JsonTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public JsonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Without a LinkMovementMethod the ClickableSpans added in formatNodeStart would never receive
    // taps.
    setMovementMethod(new LinkMovementMethod());
  }

  public void setJson(Object object) {
    if(object == null){
      setText("");
      return;
    }
    // A fresh tree on each call, so collapsed states from earlier JSON are dropped.
    tree = new Tree();
    if (object instanceof JSONObject) {
      tree.root.type = Node.TYPE_OBJECT;
      parseObject(tree.root, (JSONObject) object);
    } else if (object instanceof JSONArray) {
      tree.root.type = Node.TYPE_ARRAY;
      parseArray(tree.root, (JSONArray) object);
    }
    refresh();
  }

  private void refresh() {
    setText(traverse(tree.root));
  }

  /**
   * Works depth-first. A container yields its prefix and opener, then each child's text if it is
   * expanded, then its closer; a leaf yields its prefix plus its formatted line.
   */
  public CharSequence traverse(Node node) {
    final String prefix = getPrefix(node);
    if (!node.isLeaf()) {


      CharSequence output = TextUtils.concat("", prefix, formatNodeStart(node));
      if (!node.isHidden) {
        for (Node n : node.nodes) {
          output = TextUtils.concat(output, traverse(n));
        }
      }
      // A hidden container adds no prefix before its closer, so it folds to one line such as "key:
      // {...}"; an expanded one puts its closer on its own line at the container's indent.
      if(node.isHidden){
        return TextUtils.concat(output, formatNodeEnd(node));
      } else {
        return TextUtils.concat(output, prefix, formatNodeEnd(node));
      }

    } else {
      return TextUtils.concat(prefix, formatLeaf(node));
    }
  }

  private CharSequence formatLeaf(Node node) {
    // Element only
    if (node.key != null) {
      // Object members carry a key and never get a comma.
      return TextUtils.concat(key(node.key), ": ", text(node.value));
    } else {
      // Array elements get a trailing comma unless endType marks them as last, so [1,2,3] prints
      // "1," then "2," then "3".
      return TextUtils.concat(text(node.value), node.isLast() ? "" : ",");
    }
  }

  private CharSequence formatNodeStart(Node node) {
    final Spannable origin = bold(node.type == Node.TYPE_OBJECT ? "{" : "[");
    Spannable result = origin;
    // With a key, the key text becomes the tap area and the bold bracket follows after ": ";
    // without a key, the bracket itself is made tappable.
    if (node.key != null) {
      result = new SpannableString(node.key);
    }
    result.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        node.isHidden = !node.isHidden;
        refresh();
      }
    }, 0, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // Used only to paint the tap area in objectColor and to turn the underline off.
    result.setSpan(new UnderlineSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(objectColor);
        ds.setUnderlineText(false);
      }
    }, 0, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    if (node.key != null) {
      return TextUtils.concat(result, ": ", origin);
    } else {
      return origin;
    }
  }

  private CharSequence formatNodeEnd(Node node) {
    final Spannable suffix = bold(node.type == Node.TYPE_OBJECT ? "}" : "]");
    // Only the root's closer gets its own newline here; for other expanded containers, traverse
    // supplies it through the prefix.
    if (node.isRoot) {
      return TextUtils.concat("\n", suffix);
    }
    if (node.isHidden) {
      return TextUtils.concat("...", suffix);
    }
    return suffix;
  }

  private void parseObject(Node parent, JSONObject object) {
    for (Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
      String key = iterator.next();
      Object value = object.opt(key);
      if (isPrimitiveOrNull(value)) {
        // Only a Java null is skipped; any other non-container value, including JSONObject.NULL,
        // becomes a leaf holding its toString text.
        if(value == null){
          continue;
        }
        Node leaf = Node.leaf(key, value.toString());
        // Primitives are inserted at the front. They appear before nested containers, in reverse
        // order. Array elements keep their original order.
        parent.addNode(0, leaf); // Add priority
      } else if (value instanceof JSONArray) {
        Node child = Node.obj(key, true);
        // A container member starts collapsed once its parent is at level 1 or deeper: under root,
        // a level-1 object's nested object or array starts hidden.
        child.isHidden = parent.level >= 1;
        // Adding the child before recursing sets its level first, so its own children get level +
        // 1 and the right collapse state.
        parent.addNode(child);
        parseArray(child, (JSONArray) value);
      } else {
        Node child = Node.obj(key, false);
        child.isHidden = parent.level >= 1;
        parent.addNode(child);
        parseObject(child, (JSONObject) value);
      }
    }
    // The last child in the list gets endType set, so it prints no trailing comma. For [1,2,3]
    // that child is 3.
    Node last = parent.last();
    if (last != null) {
      last.endType = Node.TYPE_OBJECT;
    }
  }

  /**
   * Elements are added in index order, and unlike object members, nested containers here start
   * expanded.
   */
  private void parseArray(Node parent, JSONArray object) {
    for (int i = 0; i < object.length(); i++) {
      Object element = object.opt(i);
      if (isPrimitiveOrNull(element)) {
        Node leaf = Node.leaf(null, element.toString());
        parent.addNode(leaf);
      } else if (element instanceof JSONArray) {
        Node child = Node.obj(null, true);
        parent.addNode(child);
        parseArray(child, (JSONArray) element);
      } else {
        Node child = Node.obj(null, false);
        parent.addNode(child);
        parseObject(child, (JSONObject) element);
      }
    }
    // Marking the final element stops formatLeaf from adding a comma after it.
    Node last = parent.last();
    if (last != null) {
      last.endType = Node.TYPE_ARRAY;
    }
  }

  private Spannable text(CharSequence read) {
    return colorSpan(read, valueColor);
  }

  private Spannable key(CharSequence read) {
    return colorSpan(read, keyColor);
  }

  private Spannable bold(String read) {
    Spannable result = new SpannableString(read);
    result.setSpan(new StyleSpan(Typeface.BOLD), 0, read.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return result;
  }

  private Spannable colorSpan(CharSequence read, int color) {
    Spannable r = new SpannableString(read);
    r.setSpan(new ForegroundColorSpan(color), 0, read.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return r;
  }

  private String getPrefix(Node node) {
    // Every non-root node starts on a new line and is indented two spaces per level, so a level-3
    // node gets a newline plus six spaces.
    return (node.isRoot ? "" : "\n") + getIndent(node.level * 2);
  }

  private String getIndent(int level) {
    String indent = "";
    for (int i = 0; i < level; i++) {
      indent = indent.concat(" ");
    }
    return indent;
  }

  private boolean isPrimitiveOrNull(Object obj) {
    // Anything that is neither a JSONObject nor a JSONArray counts, null included.
    return !(obj instanceof JSONObject) && !(obj instanceof JSONArray);
  }


  /**
   * Either a container (TYPE_OBJECT or TYPE_ARRAY, with a child list) or a leaf (TYPE_ELEMENT,
   * with a value and no list).
   */
  private static class Node {
    public static final int TYPE_OBJECT = 1;
    public static final int TYPE_ARRAY = 2;
    public static final int TYPE_ELEMENT = 3;
    /**
     * Null for leaves, so addNode and last may only be called on containers.
     */
    List<Node> nodes;

    /**
     * Depth in the tree: root is 0, and the parent's addNode sets every other node's level.
     */
    int level;
    boolean isRoot;
    boolean isHidden;

    int type;
    String key;
    int endType; // 0 none, TYPE_OBJECT or TYPE_ARRAY
    // -- Elements only > no children
    String value;


    public Node(boolean leaf) {
      if (!leaf) {
        nodes = new ArrayList<>();
      }
      isHidden = false;
      isRoot = false;
    }

    public void addNode(Node node) {
      node.level = this.level + 1;
      nodes.add(node);
    }

    public void addNode(int pos, Node node) {
      node.level = this.level + 1;
      nodes.add(pos, node);
    }

    /**
     * True for any non-zero endType, whichever container type set it.
     */
    public boolean isLast() {
      return endType != 0;
    }

    public Node last() {
      if (nodes.size() == 0) {
        return null;
      }
      return nodes.get(nodes.size() - 1);
    }

    public boolean isLeaf() {
      return type == TYPE_ELEMENT;
    }

    public static Node leaf(String key, String value) {
      Node node = new Node(true);
      node.key = key;
      node.value = value;
      node.type = TYPE_ELEMENT;
      return node;
    }

    public static Node obj(String key, boolean isArray) {
      Node node = new Node(false);
      node.key = key;
      node.type = isArray ? TYPE_ARRAY : TYPE_OBJECT;
      return node;
    }

  }

  /**
   * The root sits at level 0 with isRoot set, which drops its leading newline in getPrefix and
   * gives its closer a newline in formatNodeEnd.
   */
  private static class Tree {
    Node root;

    public Tree() {
      this.root = new Node(false);
      this.root.level = 0;
      this.root.isRoot = true;
    }
  }
}
