package common;

/** How far a snap may go from the start page (written from common.BoundedSnapDistance: targetPage(startPage, suggestedPage)). */
public interface SnapDistance {
    int targetPage(int startPage, int suggestedPage);
}
