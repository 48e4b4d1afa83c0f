/*
 * Empty marker class with no fields or methods; nothing here calls it.
 */
package org.galrato.alphabrowser;

public class DataBindingInfo {
}
