package com.brivonor.letsplay.core.tag;

import com.brivonor.letsplay.util.TagType;

/**
 * The tag type names under the core.tag package; the values are those of util.TagType.
 */
public class Tags extends TagType {
}
