// Stand-in for the umeng update SDK's UpdateResponse (no registry serves it): the callers only pass
// it on; the stand-in check never finds an update, so it carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
