/*
 * Empty marker type; as a concept its type URI ends in "FileResource".
 */
package kcuico;

public interface FileResource {
}
