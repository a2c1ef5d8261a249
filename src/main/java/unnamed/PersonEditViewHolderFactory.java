/*
 * Builds a new PersonEditViewHolder on each call, all bound to the same edit activity, so an
 * adapter can give every row its own holder.
 */
package unnamed;

import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.person.PersonEditActivity;

public class PersonEditViewHolderFactory implements ViewHolderFactory<PersonBean> {

    final PersonEditActivity activity;

    public PersonEditViewHolderFactory(PersonEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder<PersonBean> createViewHolder() {
        return new PersonEditViewHolder(activity);
    }
}
