// Room's schema validation result under a renamed package.
package app.roomschema

typealias ValidationResult = androidx.room.RoomOpenHelper.ValidationResult
