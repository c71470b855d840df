package app

/** A group of selectable entries (written from its one entry kind, app.ActionSetting, which extends GroupModel.Entry). */
abstract class GroupModel {
    abstract class Entry
}
