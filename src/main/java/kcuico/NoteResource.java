/*
 * Empty marker type; as a concept its type URI ends in "NoteResource".
 */
package kcuico;

public interface NoteResource {
}
