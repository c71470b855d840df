package model;

/** A business of a model.BusinessCategory (its `businesses` list; written from that one user, which reads no member of it). */
public class Business {
}
