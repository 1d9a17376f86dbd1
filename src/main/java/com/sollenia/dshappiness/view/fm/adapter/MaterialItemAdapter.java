/*
 * Lists Material entries in a RecyclerView, one row per entry, with its name and count shown in
 * two TextViews. The adapter keeps the list it is given, so the item count and the row contents
 * follow that list. Holders look up their views once, when they are created, and binding only sets
 * text.
 */
package com.sollenia.dshappiness.view.fm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.view.fm.model.Material;

import java.util.List;

public class MaterialItemAdapter extends RecyclerView.Adapter<MaterialItemAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it.
     */
    private List<Material> materialList;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView materialName;
        TextView materiaCount;
        public ViewHolder(View view){
            super(view);
            // Looked up once per holder; recycled holders reuse these references.
            materialName=view.findViewById(R.id.material_name);
            materiaCount=view.findViewById(R.id.material_count);
        }
    }

    public MaterialItemAdapter(Context context,List<Material> materialList){
        this.materialList=materialList;
        mContext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.add_materiel_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so both texts are overwritten on every bind.
        holder.materialName.setText(materialList.get(position).getName());
        holder.materiaCount.setText(materialList.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        return materialList.size();
    }
}
