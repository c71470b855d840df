package core;

/** A scope's configuration (core.DataListHandler and its Flags implement it; written from them, which add their own members). */
public interface ScopeConfig {
}
