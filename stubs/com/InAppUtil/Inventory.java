/* Stand-in for the in-app billing layer, whose store no registry here serves: nothing is ever paid. */
package com.InAppUtil;

/**
 * An inventory that holds nothing.
 */
public class Inventory {
}
