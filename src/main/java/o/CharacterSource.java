/*
 * Declares a single accessor that supplies a characters object, on top of beginStructure.
 */
package o;

public interface CharacterSource extends beginStructure {
    characters getCharacters();
}
