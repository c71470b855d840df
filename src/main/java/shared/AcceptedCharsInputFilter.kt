package shared

/** The number entry's filter of the characters a phone number may hold: o.CharacterFilter. */
typealias AcceptedCharsInputFilter = o.CharacterFilter
